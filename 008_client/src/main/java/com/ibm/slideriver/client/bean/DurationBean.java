/*
 * Plain bean pairing a start bean and an end bean. Both fields are null until their setters are
 * called.
 */
package com.ibm.slideriver.client.bean;

/**
 * The bean class for the Duration object.
 */
public class DurationBean {
	private StartBean start;
	private EndBean end;

	public void setStart(StartBean start) {
		this.start = start;
	}

	public StartBean getStart() {
		return start;
	}

	public void setEnd(EndBean end) {
		this.end = end;
	}

	public EndBean getEnd() {
		return end;
	}

}
