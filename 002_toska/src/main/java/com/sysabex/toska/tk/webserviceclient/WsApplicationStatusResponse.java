/*
 * Serializable value object for one application status answer: the id asked about, a numeric
 * status and its text, each stored and returned as given.
 */
package com.sysabex.toska.tk.webserviceclient;

/**
 * Status of an application at the MCKS personal application service. errorCode 0 means found.
 */
public class WsApplicationStatusResponse implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * errorCode and status both start at 0, so a never-set answer reads as found;
	 * statusDescription stays null until set.
	 */
	private int errorCode;
	private String applicationId;
	private int status;
	private String statusDescription;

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

	public String getStatusDescription() {
		return statusDescription;
	}

	public void setStatusDescription(String statusDescription) {
		this.statusDescription = statusDescription;
	}
}
