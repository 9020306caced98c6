package com.ibm.mm.sdk.common;

/**
 * Stand-in for the connector's exception: thrown by the stand-in DKDatastoreICM when a datastore
 * can't be found or connected to.
 */
public class DKException extends Exception {
	private static final long serialVersionUID = 1L;

	public DKException(String message, Throwable cause) {
		super(message, cause);
	}
}
