/*
 * Holds the UTF-8 charset name as a shared string constant.
 */
package com.ibm.commons;

public class Constants {
	public static final String CHARSET_UTF_8 = "UTF-8";
}
