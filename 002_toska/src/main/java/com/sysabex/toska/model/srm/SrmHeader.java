/*
 * Holds the user name, channel and transaction id as text with plain accessors; all three start
 * null and nothing checks them.
 */
package com.sysabex.toska.model.srm;

import java.io.Serializable;

/**
 * Header every SRM call takes: who asks, from which channel, under which transaction id.
 */
public class SrmHeader implements Serializable {

	private static final long serialVersionUID = 2961806637016735938L;
	private String userName;
	private String channel;
	/**
	 * The class does not create or check transactionId; it carries the value set by the caller.
	 */
	private String transactionId;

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

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}
}
