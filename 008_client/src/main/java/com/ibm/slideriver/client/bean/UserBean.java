package com.ibm.slideriver.client.bean;

/**
 * The bean class for the User object.
 */
public class UserBean {
	/**
	 * The user's address, null until set.
	 */
	private String address;

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddress() {
		return address;
	}

}
