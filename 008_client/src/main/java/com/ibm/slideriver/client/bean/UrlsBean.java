/*
 * List holder for url beans, with no count field. Add and remove lock on the list, and getUrls
 * returns that same list.
 */
package com.ibm.slideriver.client.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The bean class for the Urls object.
 */
public class UrlsBean {
	private ArrayList urls = new ArrayList();

	public void addUrl(UrlBean url) {
		synchronized (this.urls) {
			this.urls.add(url);
		}
	}

	public List getUrls() {
		return this.urls;
	}

	public void removeUrl(UrlBean url) {
		synchronized (this.urls) {
			this.urls.remove(url);
		}
	}

}
