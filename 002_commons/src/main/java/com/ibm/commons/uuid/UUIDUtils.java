/*
 * Checks only shape: 36 characters and five hyphen-split parts, nothing more.
 */
package com.ibm.commons.uuid;

public class UUIDUtils {

	public static boolean isUUID(String value) {
		if (36 != value.length())
			return false;

		if (5 != value.split("-").length)
			return false;
		
		return true;
	}
}
