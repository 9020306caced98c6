package com.ibm.slideriver.client.bean;

/**
 * The bean class for the End object.
 */
public class EndBean {
	/**
	 * The end time as the service writes it, kept as text.
	 */
	private String value;

	public void setValue(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

}
