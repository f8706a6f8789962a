/*
 * Records the user id, name, channel and IP address of whoever sets a super password as four
 * String fields with plain accessors; unset fields read back as null.
 */
package com.sysabex.toska.model.webservice;

import java.io.Serializable;

/**
 * The user who sets a super password.
 */
public class SuperPasswordUser implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Stored separately from userName; the class does not check that the two match.
	 */
	private String userId;
	private String userName;
	private String channel;
	private String ipAddress;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
}
