// Stand-in for the generated Axis client of the tariff API: the request header.
package com.ralvara.tariffapi.service.ejb.impl;

import java.io.Serializable;
import java.util.Calendar;

/**
 * This class has no equals or hashCode, so headers compare by identity, unlike a bean generated by
 * Axis, which compares them field by field.
 */
public class Header implements Serializable {
	private String application;
	private Calendar date;
	private String operationName;
	private String requestId;
	private long transactionId;
	private String userId;

	public Header() {
	}

	public Header(String application, Calendar date, String operationName, String requestId, long transactionId, String userId) {
		this.application = application;
		this.date = date;
		this.operationName = operationName;
		this.requestId = requestId;
		this.transactionId = transactionId;
		this.userId = userId;
	}

	public String getApplication() {
		return application;
	}

	public void setApplication(String application) {
		this.application = application;
	}

	public Calendar getDate() {
		return date;
	}

	public void setDate(Calendar date) {
		this.date = date;
	}

	public String getOperationName() {
		return operationName;
	}

	public void setOperationName(String operationName) {
		this.operationName = operationName;
	}

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public long getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(long transactionId) {
		this.transactionId = transactionId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
