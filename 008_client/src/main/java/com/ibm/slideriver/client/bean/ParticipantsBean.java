/*
 * Holds participant user beans in a list whose add and remove run under that list's lock. It also
 * keeps a total string that is set on its own and not derived from the list size.
 */
package com.ibm.slideriver.client.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The bean class for the Participants object.
 */
public class ParticipantsBean {
	private String total;
	private ArrayList users = new ArrayList();

	public void addUser(UserBean user) {
		synchronized (this.users) {
			this.users.add(user);
		}
	}

	public List getUsers() {
		return this.users;
	}

	public void removeUser(UserBean user) {
		synchronized (this.users) {
			this.users.remove(user);
		}
	}

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

}
