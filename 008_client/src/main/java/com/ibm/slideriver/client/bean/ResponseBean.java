/*
 * Top-level bean that ResponseReader fills from the service's XML reply: a status string and the
 * nested slides bean.
 */
package com.ibm.slideriver.client.bean;

/**
 * The bean class for the Response object.
 */
public class ResponseBean {
	private String status;
	private SlidesBean slides;

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return status;
	}

	public void setSlides(SlidesBean slides) {
		this.slides = slides;
	}

	public SlidesBean getSlides() {
		return slides;
	}

}
