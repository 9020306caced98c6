/*
 * Makes two XML-RPC calls on presentations. Each packs its arguments into one map with format set
 * to xmlrpc and sends that map as the only positional parameter. getInfo looks a presentation up
 * by address, and inject sends a path, title and owner. Both return the server's string reply, or
 * null if the call throws.
 */
package com.ibm.slideriver.client.xmlrpc;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.client.XmlRpcClient;

/**
 * The wrap class for the presentations service on the client side.
 */
public class PresentationsWrapper {

	protected XmlRpcClient xmlRpcClient;

	public PresentationsWrapper(XmlRpcClient client) {
		this.xmlRpcClient = client;
	}

	public String getInfo(String address) {
		Map parameters = new HashMap();
		parameters.put(Constants.PARAMETER_FORMAT, Constants.FORMAT_XMLRPC);
		parameters.put(Constants.PARAMETER_ADDRESS, address);
		Vector vector = new Vector();
		vector.add(parameters);
		String content = null;
		try {
			content = (String) xmlRpcClient.execute(Constants.METHOD_PRESENTATIONS_GET_INFO, vector);
		} catch (XmlRpcException e) {
			e.printStackTrace();
		}
		return content;
	}
	
	public String inject(String path, String title, String owner) {
		Map parameters = new HashMap();
		parameters.put(Constants.PARAMETER_FORMAT, Constants.FORMAT_XMLRPC);
		parameters.put(Constants.PARAMETER_PATH, path);
		parameters.put(Constants.PARAMETER_TITLE, title);
		parameters.put(Constants.PARAMETER_OWNER, owner);
		// The Vector holds one element, so the remote method gets a single struct argument rather
		// than four separate ones.
		Vector vector = new Vector();
		vector.add(parameters);
		String content = null;
		try {
			content = (String) xmlRpcClient.execute(Constants.METHOD_PRESENTATIONS_INJECT, vector);
		} catch (XmlRpcException e) {
			e.printStackTrace();
		}
		return content;
	}

}
