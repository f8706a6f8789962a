package com.sysabex.toska.tk.webserviceclient;

/**
 * Applications the police (EGM) check rejected, with the reason at the same index. errorCode 0
 * means success.
 */
public class WsGetEgmRejectedApplicationsResponse implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private int errorCode;
	private String[] applicationIds;
	private String[] rejectReasons;

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public String[] getApplicationIds() {
		return applicationIds;
	}

	public void setApplicationIds(String[] applicationIds) {
		this.applicationIds = applicationIds;
	}

	public String[] getRejectReasons() {
		return rejectReasons;
	}

	public void setRejectReasons(String[] rejectReasons) {
		this.rejectReasons = rejectReasons;
	}
}
