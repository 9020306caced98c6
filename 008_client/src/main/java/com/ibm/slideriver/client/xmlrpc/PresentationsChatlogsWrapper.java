/*
 * Saves chat log text for a presentation over XML-RPC. It sends one map of format, address and
 * content as the single positional argument and reads a Boolean back.
 */
package com.ibm.slideriver.client.xmlrpc;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.client.XmlRpcClient;

/**
 * The wrap class for the presentations' chat logs service on the client side.
 */
public class PresentationsChatlogsWrapper {

	protected XmlRpcClient xmlRpcClient;

	public PresentationsChatlogsWrapper(XmlRpcClient client) {
		this.xmlRpcClient = client;
	}

	/**
	 * Returns false when the call throws, because the flag starts as FALSE and is replaced only by
	 * the server's reply.
	 */
	public boolean save(String address, String content) {
		Map parameters = new HashMap();
		parameters.put(Constants.PARAMETER_FORMAT, Constants.FORMAT_XMLRPC);
		parameters.put(Constants.PARAMETER_ADDRESS, address);
		parameters.put(Constants.PARAMETER_CONTENT, content);
		Vector vector = new Vector();
		vector.add(parameters);
		Boolean isSucceed = Boolean.FALSE;
		try {
			isSucceed = (Boolean) xmlRpcClient.execute(Constants.METHOD_PRESENTATIONS_CHATLOGS_SAVE, vector);
		} catch (XmlRpcException e) {
			e.printStackTrace();
		}
		return isSucceed.booleanValue();
	}

}
