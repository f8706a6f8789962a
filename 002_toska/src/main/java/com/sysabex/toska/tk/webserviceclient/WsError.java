package com.sysabex.toska.tk.webserviceclient;

/**
 * One entry of an MCKS service's error list: the code its answers carry and the code's text.
 */
public class WsError implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private int errorCode;
	private String errorDescription;

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorDescription() {
		return errorDescription;
	}

	public void setErrorDescription(String errorDescription) {
		this.errorDescription = errorDescription;
	}
}
