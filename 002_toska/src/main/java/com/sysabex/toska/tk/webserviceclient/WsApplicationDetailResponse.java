/*
 * Serializable value object for one application lookup answer. It nests the WsApplication as
 * submitted, plus its id, status, date and document id array.
 */
package com.sysabex.toska.tk.webserviceclient;

/**
 * An application as the MCKS personal application service holds it, with the ids of its documents.
 * errorCode 0 means found.
 */
public class WsApplicationDetailResponse implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A fresh instance has errorCode 0, which reads as found, and status 0.
	 */
	private int errorCode;
	private String applicationId;
	private int status;
	private java.util.Calendar applicationDate;
	private WsApplication application;
	/**
	 * The array and the nested application are held by reference, so a caller editing them after
	 * set changes this answer; either may be null.
	 */
	private String[] documentIds;

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public String getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public java.util.Calendar getApplicationDate() {
		return applicationDate;
	}

	public void setApplicationDate(java.util.Calendar applicationDate) {
		this.applicationDate = applicationDate;
	}

	public WsApplication getApplication() {
		return application;
	}

	public void setApplication(WsApplication application) {
		this.application = application;
	}

	public String[] getDocumentIds() {
		return documentIds;
	}

	public void setDocumentIds(String[] documentIds) {
		this.documentIds = documentIds;
	}
}
