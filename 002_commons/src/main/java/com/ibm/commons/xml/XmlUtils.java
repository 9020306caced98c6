/*
 * Builds XML markup as plain strings. A private builder renders one opening or closing tag, and
 * the public methods compose it into open tags, close tags and complete elements with optional
 * text.
 */
package com.ibm.commons.xml;

import java.util.Iterator;
import java.util.Map;

public class XmlUtils {

	private static String tag(String tagName, Map attributes, boolean isOpen) {

		StringBuffer sb = new StringBuffer();

		if (null == tagName) {
			throw new NullPointerException();
		}

		sb.append("<");
		// A closing tag gets a slash after the bracket, so tag("p", null, false) gives "</p>".
		if (!isOpen) {
			sb.append("/");
		}
		sb.append(tagName);

		if (null != attributes) {
			Iterator attrKeys = attributes.keySet().iterator();
			while (attrKeys.hasNext()) {
				// Keys must be Strings or the cast fails; attributes follow the map's iteration
				// order, and a null value is written as "null".
				String attrKey = (String) attrKeys.next();
				sb.append(" ").append(attrKey);
				sb.append("=\"").append(attributes.get(attrKey)).append("\"");
			}
		}
		sb.append(">");
		return sb.toString();
	}

	public static String openElement(String tagName) {
		return tag(tagName, null, true);
	}

	public static String openElement(String tagName, Map attributes) {
		return tag(tagName, attributes, true);
	}

	public static String closeElement(String tagName) {
		return tag(tagName, null, false);
	}

	public static String elementWithText(String tagName, String text) {
		return elementWithText(tagName, null, text);
	}

	public static String elementWithText(String tagName, Map attributes, String text) {
		StringBuffer sb = new StringBuffer();
		sb.append(openElement(tagName, attributes));
		// Null text yields an empty element, e.g. element("br") gives "<br></br>".
		if (null != text) {
			sb.append(text);
		}
		sb.append(closeElement(tagName));
		return sb.toString();
	}

	public static String element(String tagName, Map attributes) {
		return elementWithText(tagName, attributes, null);
	}

	public static String element(String tagName) {
		return elementWithText(tagName, null, null);
	}
}
