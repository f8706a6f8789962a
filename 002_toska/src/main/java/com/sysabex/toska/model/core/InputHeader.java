/*
 * Serializable holder of five caller values sent along with a request; each accessor just stores
 * or returns its field, so unset fields read as null.
 */
package com.sysabex.toska.model.core;

import java.io.Serializable;
import java.util.Date;

/**
 * Caller information sent with a request: application, channel, user and transaction.
 */
public class InputHeader implements Serializable {

	private static final long serialVersionUID = 1L;

	private String application;
	private String channel;
	private String userId;
	private String transactionId;
	/**
	 * The Date is kept by reference and not copied, so a caller that reuses and changes one Date
	 * object across requests changes every header holding it.
	 */
	private Date transactionDate;

	public String getApplication() {
		return application;
	}

	public void setApplication(String application) {
		this.application = application;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public Date getTransactionDate() {
		return transactionDate;
	}

	public void setTransactionDate(Date transactionDate) {
		this.transactionDate = transactionDate;
	}
}
