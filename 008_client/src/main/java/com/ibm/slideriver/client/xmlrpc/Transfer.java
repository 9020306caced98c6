/*
 * Downloads an object over XML-RPC as bytes. Unlike the wrapper classes, it sends the session ID,
 * object ID and type as three positional arguments rather than a single map. The reply map carries
 * a Boolean success flag and the bytes under the content key.
 */
package com.ibm.slideriver.client.xmlrpc;

import java.util.HashMap;
import java.util.Vector;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.client.XmlRpcClient;

/**
 * The service for downloading stuff through the XML-RPC call.
 */
public class Transfer {

	protected XmlRpcClient xmlRpcClient;

	public Transfer(XmlRpcClient client) {
		this.xmlRpcClient = client;
	}

	/**
	 * Returns null when the call throws, when the reply is null or empty, or when the flag is
	 * false; otherwise it returns the byte array from the reply.
	 */
	protected byte[] download(String sessionId, String objectId, String type) {
		Vector parameters = new Vector();
		parameters.add(sessionId);
		parameters.add(objectId);
		parameters.add(type);
		byte[] content = null;
		HashMap result = null;
		try {
			result = (HashMap) xmlRpcClient.execute(Constants.METHOD_TRANSFER_DOWNLOAD, parameters);
		} catch (XmlRpcException e) {
			e.printStackTrace();
		}
		if (result != null) {
			if (!result.isEmpty()) {
				boolean isSucceed = ((Boolean) result.get(Constants.RESULT_ISSUCCEED)).booleanValue();
				if (isSucceed) {
					content = (byte[]) result.get(Constants.RESULT_CONTENT);
				} else {
					content = null;
				}
			}
		}
		return content;
	}

}
