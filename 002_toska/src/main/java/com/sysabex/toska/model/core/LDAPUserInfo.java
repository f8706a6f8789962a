/*
 * Extends OperationResult, so one object carries both the agent's fields and the outcome of the
 * lookup; the eight fields add only plain accessors and no checks.
 */
package com.sysabex.toska.model.core;

import com.sysabex.toska.model.util.OperationResult;

import java.io.Serializable;

/**
 * Agent information read from the directory. Errors come back in the result code and
 * description, since getUserInfo declares only RemoteException.
 */
public class LDAPUserInfo extends OperationResult implements Serializable {

	/**
	 * Fixed at 1L; a change makes streams written under the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * All eight fields are strings and start null, so a caller reading fields that were never set
	 * gets null rather than empty text and must allow for it.
	 */
	private String userId;
	private String firstName;
	private String lastName;
	private String email;
	private String erpId;
	private String department;
	private String title;
	private String channel;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getErpId() {
		return erpId;
	}

	public void setErpId(String erpId) {
		this.erpId = erpId;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}
}
