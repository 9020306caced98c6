/*
 * Plain bean for one chat session: an address plus nested owner, participants and duration beans.
 * Each is set and read through a matching setter and getter with no checks, so any field stays
 * null until it is set.
 */
package com.ibm.slideriver.client.bean;

/**
 * The bean class for the Chat session object.
 */
public class ChatSessionBean {
	private String address;
	/**
	 * Nested beans are held by reference, so changes made through a returned object are seen
	 * through this session too.
	 */
	private OwnerBean owner;
	private ParticipantsBean participants;
	private DurationBean duration;

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddress() {
		return address;
	}

	public void setOwner(OwnerBean owner) {
		this.owner = owner;
	}

	public OwnerBean getOwner() {
		return owner;
	}

	public void setParticipants(ParticipantsBean participants) {
		this.participants = participants;
	}

	public ParticipantsBean getParticipants() {
		return participants;
	}

	public void setDuration(DurationBean duration) {
		this.duration = duration;
	}

	public DurationBean getDuration() {
		return duration;
	}

}
