/*
 * Logs in over XML-RPC by calling the identity login method with the username and password as two
 * positional arguments. It then takes a session ID from the returned map, which carries a Boolean
 * success flag and the ID under the content key.
 */
package com.ibm.slideriver.client.xmlrpc;

import java.util.HashMap;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.client.XmlRpcClient;

/**
 * The authenticator for the Slide River Service's client side.
 */
public class Authenticator {

	protected XmlRpcClient xmlRpcClient;

	public Authenticator(XmlRpcClient client) {
		this.xmlRpcClient = client;
	}

	/**
	 * Returns null when the call throws, when the reply map is null or empty, or when the success
	 * flag is false.
	 */
	protected String login(String username, String password) {
		Object[] params = new Object[] { new String(username), new String(password) };
		String sessionId = null;
		HashMap result = null;
		try {
			result = (HashMap) xmlRpcClient.execute(Constants.METHOD_AUTHENTICATOR_LOGIN, params);
		} catch (XmlRpcException e) {
			e.printStackTrace();
		}
		if (result != null) {
			if (!result.isEmpty()) {
				boolean isSucceed = ((Boolean) result.get(Constants.RESULT_ISSUCCEED)).booleanValue();
				if (isSucceed) {
					sessionId = (String) result.get(Constants.RESULT_CONTENT);
				} else {
					sessionId = null;
				}
			}
		}
		return sessionId;
	}

}
