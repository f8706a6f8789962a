package com.sysabex.toska.tk.webserviceclient;

/**
 * Answer to a submitted application: errorCode 0 means accepted; applicationId identifies the
 * application and transactionId is used to send its documents.
 */
public class WsApplicationResponse implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private int errorCode;
	private String applicationId;
	private String transactionId;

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

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}
}
