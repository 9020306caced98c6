package com.ibm.slideriver.client.bean;

/**
 * The bean class for the Url object.
 */
public class UrlBean {
	/**
	 * The file type the url serves (odp, ppt) and the url text itself.
	 */
	private String type;
	private String value;

	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

}
