/*
 * Fetches the tags of a slide from the XML-RPC service by sending a one-element Vector that holds
 * a map of format and address. Returns the reply string, or null after a failed call, which is
 * printed.
 */
package com.ibm.slideriver.client.xmlrpc;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.client.XmlRpcClient;

/**
 * The wrap class for the slides' tags service on the client side.
 */
public class SlidesTagsWrapper {

	protected XmlRpcClient xmlRpcClient;

	public SlidesTagsWrapper(XmlRpcClient client) {
		this.xmlRpcClient = client;
	}

	public String list(String address) {
		Map parameters = new HashMap();
		parameters.put(Constants.PARAMETER_FORMAT, Constants.FORMAT_XMLRPC);
		parameters.put(Constants.PARAMETER_ADDRESS, address);
		Vector vector = new Vector();
		vector.add(parameters);
		String content = null;
		try {
			content = (String) xmlRpcClient.execute(Constants.METHOD_SLIDES_TAGS_LIST, vector);
		} catch (XmlRpcException e) {
			e.printStackTrace();
		}
		return content;
	}

}
