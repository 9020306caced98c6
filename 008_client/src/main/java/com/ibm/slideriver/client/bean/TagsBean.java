/*
 * Keeps tag beans in a list whose add and remove run under a lock on that list. The total is a
 * separate string that stays as set, whatever the list holds.
 */
package com.ibm.slideriver.client.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The bean class for the Tags object.
 */
public class TagsBean {
	private String total;
	private ArrayList tags = new ArrayList();

	public void addTag(TagBean tag) {
		synchronized (this.tags) {
			this.tags.add(tag);
		}
	}

	public List getTags() {
		return this.tags;
	}

	public void removeTag(TagBean tag) {
		synchronized (this.tags) {
			this.tags.remove(tag);
		}
	}

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

}
