package com.ibm.slideriver.client.bean;

/**
 * The bean class for the Tag object.
 */
public class TagBean {
	/**
	 * The tag text, null until set.
	 */
	private String value;

	public void setValue(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

}
