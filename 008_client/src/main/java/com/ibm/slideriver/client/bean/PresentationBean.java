/*
 * Plain bean for a presentation: its address string with nested title and slides beans. No setter
 * checks its argument, so null is accepted and later returned unchanged.
 */
package com.ibm.slideriver.client.bean;

/**
 * The bean class for the Presentation object.
 */
public class PresentationBean {
	private String address;
	private TitleBean title;
	private SlidesBean slides;

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddress() {
		return address;
	}

	public void setTitle(TitleBean title) {
		this.title = title;
	}

	public TitleBean getTitle() {
		return title;
	}

	public void setSlides(SlidesBean slides) {
		this.slides = slides;
	}

	public SlidesBean getSlides() {
		return slides;
	}

}
