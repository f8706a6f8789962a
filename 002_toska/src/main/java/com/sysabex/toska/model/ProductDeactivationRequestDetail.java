/*
 * Records one level's entry of a request in a serializable bean filled through plain setters: the
 * request id, level, status, reason code, comment, user and processing date.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

/**
 * What was done on one level of a product deactivation request.
 */
public class ProductDeactivationRequestDetail implements Serializable {

	static final long serialVersionUID = 1L;

	private int requestId;
	/**
	 * level and status are ints that default to 0, and nothing here checks their ranges or order.
	 */
	private int level;
	private int status;
	/**
	 * reason is a Code object held by reference and is null until set.
	 */
	private Code reason;
	private String comment;
	private String userName;
	/**
	 * processDate is returned as the same mutable Date that was set.
	 */
	private Date processDate;

	public int getRequestId() {
		return requestId;
	}

	public void setRequestId(int requestId) {
		this.requestId = requestId;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public Code getReason() {
		return reason;
	}

	public void setReason(Code reason) {
		this.reason = reason;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Date getProcessDate() {
		return processDate;
	}

	public void setProcessDate(Date processDate) {
		this.processDate = processDate;
	}
}
