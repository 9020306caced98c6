package com.ibm.slideriver.client.bean;

/**
 * The bean class for the Title object.
 */
public class TitleBean {
	/**
	 * The title text, null until set.
	 */
	private String value;

	public void setValue(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

}
