/*
 * Reads a slide's chat logs over XML-RPC. list and download send the same map of format and
 * address and differ only in the remote method name. Each returns the string reply, or null once a
 * thrown call has been printed.
 */
package com.ibm.slideriver.client.xmlrpc;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.client.XmlRpcClient;

/**
 * The wrap class for the slides' chat logs service on the client side.
 */
public class SlidesChatlogsWrapper {

	protected XmlRpcClient xmlRpcClient;

	public SlidesChatlogsWrapper(XmlRpcClient client) {
		this.xmlRpcClient = client;
	}

	/**
	 * Same request shape as list, with only the method constant changed.
	 */
	public String download(String address) {
		Map parameters = new HashMap();
		parameters.put(Constants.PARAMETER_FORMAT, Constants.FORMAT_XMLRPC);
		parameters.put(Constants.PARAMETER_ADDRESS, address);
		Vector vector = new Vector();
		vector.add(parameters);
		String content = null;
		try {
			content = (String) xmlRpcClient.execute(Constants.METHOD_SLIDES_CHATLOGS_DOWNLOAD, vector);
		} catch (XmlRpcException e) {
			e.printStackTrace();
		}
		return content;
	}

	/**
	 * The address goes into the map unchanged; what it refers to is decided by the remote method.
	 */
	public String list(String address) {
		Map parameters = new HashMap();
		parameters.put(Constants.PARAMETER_FORMAT, Constants.FORMAT_XMLRPC);
		parameters.put(Constants.PARAMETER_ADDRESS, address);
		Vector vector = new Vector();
		vector.add(parameters);
		String content = null;
		try {
			content = (String) xmlRpcClient.execute(Constants.METHOD_SLIDES_CHATLOGS_LIST, vector);
		} catch (XmlRpcException e) {
			e.printStackTrace();
		}
		return content;
	}

}
