/*
 * Asks the XML-RPC service for a presentation's participant list. It passes one map holding the
 * xmlrpc format and the address, and returns the reply as a string.
 */
package com.ibm.slideriver.client.xmlrpc;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.client.XmlRpcClient;

/**
 * The wrap class for the presentations' participants service on the client side.
 */
public class PresentationsParticipantsWrapper {

	protected XmlRpcClient xmlRpcClient;

	public PresentationsParticipantsWrapper(XmlRpcClient client) {
		this.xmlRpcClient = client;
	}

	/**
	 * Gives null when the call throws. A reply that is not a String fails the cast with an
	 * unchecked exception.
	 */
	public String list(String address) {
		Map parameters = new HashMap();
		parameters.put(Constants.PARAMETER_FORMAT, Constants.FORMAT_XMLRPC);
		parameters.put(Constants.PARAMETER_ADDRESS, address);
		Vector vector = new Vector();
		vector.add(parameters);
		String content = null;
		try {
			content = (String) xmlRpcClient.execute(Constants.METHOD_PRESENTATIONS_PARTICIPANTS_LIST, vector);
		} catch (XmlRpcException e) {
			e.printStackTrace();
		}
		return content;
	}

}
