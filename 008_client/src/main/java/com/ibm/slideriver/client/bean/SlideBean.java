package com.ibm.slideriver.client.bean;

/**
 * The bean class for the Slide object.
 */
public class SlideBean {
	/**
	 * The owner is the owner's address as text; urls is null until set.
	 */
	private String address;
	private String owner;
	private boolean isPublic;
	private UrlsBean urls;

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddress() {
		return address;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getOwner() {
		return owner;
	}

	public void setPublic(boolean isPublic) {
		this.isPublic = isPublic;
	}

	public boolean isPublic() {
		return isPublic;
	}

	public void setUrls(UrlsBean urls) {
		this.urls = urls;
	}

	public UrlsBean getUrls() {
		return urls;
	}

}
