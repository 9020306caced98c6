/*
 * Collects chat session beans in a list, with a total string stored separately. Adding and
 * removing lock on the list, while getChatSessions hands back the list itself rather than a copy.
 */
package com.ibm.slideriver.client.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The bean class for the Chat sessions object.
 */
public class ChatSessionsBean {
	/**
	 * Stored as given and not updated when sessions are added or removed, so it can differ from
	 * the list size.
	 */
	private String total;
	private ArrayList chatSessions = new ArrayList();

	public void addChatSession(ChatSessionBean chatSession) {
		synchronized (this.chatSessions) {
			this.chatSessions.add(chatSession);
		}
	}

	public List getChatSessions() {
		return this.chatSessions;
	}

	public void removeChatSession(ChatSessionBean chatSession) {
		synchronized (this.chatSessions) {
			this.chatSessions.remove(chatSession);
		}
	}

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

}
