/*
 * Posts form-encoded requests to one service URL with Commons HttpClient. It offers a search call
 * that yields the response text and a download call that yields the response stream. Both public
 * methods build a parameter map keyed by the shared Constants names. They pass it to executePost
 * with a return-type code that picks string or stream. A new library client and POST method are
 * made on each call, so no connection state carries over between calls.
 */
package com.ibm.slideriver.client.http;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.methods.PostMethod;

import com.ibm.slideriver.client.Constants;

/**
 * The HTTP service's wrap class for the Slide River Service's client side.
 */
public class HttpClient {

	/**
	 * Codes that tell executePost how to read the body. With any other value, body stays null and
	 * null is returned.
	 */
	private static final int RETURN_TYPE_STREAM = 1;
	private static final int RETURN_TYPE_STRING = 2;
	
	private String url;

	public HttpClient(String url) {
		this.url = url;
	}
	
	/**
	 * Appends the response text to the caller's buffer instead of returning it. When the request
	 * throws, nothing is appended, so an unchanged buffer means there was no body.
	 */
	public void slidesSearch(String query, StringBuffer result) {
		Map parameters = new HashMap();
		parameters.put(Constants.PARAMETER_METHOD, Constants.METHOD_SLIDES_SEARCH);
		parameters.put(Constants.PARAMETER_QUERY, query);
		String body = (String)executePost(url, parameters, RETURN_TYPE_STRING);
		if (body != null) {
			result.append(body);
		}	
	}

	/**
	 * Returns the response body stream, or null if executing the request threw.
	 */
	public InputStream slidesDownload(String address, String contentType) {
		Map parameters = new HashMap();
		parameters.put(Constants.PARAMETER_METHOD, Constants.METHOD_SLIDES_DOWNLOAD);
		parameters.put(Constants.PARAMETER_ADDRESS, address);
		parameters.put(Constants.PARAMETER_CONTENT_TYPE, contentType);
		return (InputStream)executePost(url, parameters, RETURN_TYPE_STREAM);
	}
	
	private Object executePost(String url, Map parameters, int returnType) {
		Object body = null;
		org.apache.commons.httpclient.HttpClient client = new org.apache.commons.httpclient.HttpClient();
		PostMethod post = new PostMethod(this.url);
		// The array is sized to the map, and pairs are filled in the map's iteration order, which
		// for a HashMap is not insertion order.
		NameValuePair[] pairs = new NameValuePair[parameters.size()];
		Iterator iterator = parameters.keySet().iterator();
		int i = 0;
		while (iterator.hasNext()) {
			String key = (String) iterator.next();
			pairs[i++] = new NameValuePair(key, (String) parameters.get(key)); 
		}
		post.setRequestBody(pairs);
		try {
			int statusCode = client.executeMethod(post);
			// A status other than 200 is only logged. The body is still read and returned, so the
			// caller receives whatever the server sent.
			if (statusCode != HttpStatus.SC_OK) {
				System.err.println("Method failed: " + post.getStatusLine());
			}
			if (RETURN_TYPE_STREAM == returnType) {
				body = post.getResponseBodyAsStream();
			} else if (RETURN_TYPE_STRING == returnType) {
				body = post.getResponseBodyAsString();
			}
		} catch (HttpException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return body;
	} 
	
}
