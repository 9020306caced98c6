package com.ibm.slideriver.client.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The bean class for the Slides object.
 */
public class SlidesBean {
	/**
	 * The total is text set on its own and is not tied to the number of slides.
	 */
	private String total;
	private ArrayList slides = new ArrayList();

	public void addSlide(SlideBean slide) {
		synchronized (this.slides) {
			this.slides.add(slide);
		}
	}

	public List getSlides() {
		return this.slides;
	}

	public void removeSlide(SlideBean slide) {
		synchronized (this.slides) {
			this.slides.remove(slide);
		}
	}

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

}
