/*
 * Serializable holder of five caller strings (user, channel, application, IP address, session id)
 * with plain accessors; unset fields read as null.
 */
package com.sysabex.toska.model.core;

import java.io.Serializable;

/**
 * Caller information sent with a contact history web service request.
 */
public class WebServiceInputHeader implements Serializable {

	/**
	 * Fixed at 1L; changing it makes streams written under the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private String userId;
	private String channel;
	private String application;
	/**
	 * The IP address is plain text and is not checked for format.
	 */
	private String ipAddress;
	private String sessionId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getApplication() {
		return application;
	}

	public void setApplication(String application) {
		this.application = application;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
}
