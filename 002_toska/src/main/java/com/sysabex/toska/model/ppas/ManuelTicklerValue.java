/*
 * Carries one hand-written tickler for a number, with who wrote it and through which channel;
 * every field is private with a plain getter and setter and starts null.
 */
package com.sysabex.toska.model.ppas;

import java.io.Serializable;

/**
 * A tickler written by hand on a prepaid account; PPASOperations.updateManuelTickler returns it with
 * the operation date and status filled.
 */
public class ManuelTicklerValue implements Serializable {

	/**
	 * A fixed id keeps serialized instances readable across member changes that stay compatible.
	 */
	private static final long serialVersionUID = -3893350440130217532L;
	private String msisdn;
	private String ticklerCode;
	private String subject;
	private String text;
	private String user;
	private String channel;
	/**
	 * java.util.Date is mutable and held by reference, so a caller that changes the returned date
	 * changes this value.
	 */
	private java.util.Date operationDate;
	/**
	 * Status is free text; the class checks no value.
	 */
	private String status;

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public String getTicklerCode() {
		return ticklerCode;
	}

	public void setTicklerCode(String ticklerCode) {
		this.ticklerCode = ticklerCode;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public java.util.Date getOperationDate() {
		return operationDate;
	}

	public void setOperationDate(java.util.Date operationDate) {
		this.operationDate = operationDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
