package com.sysabex.toska.model.webservice;

import java.io.Serializable;

/**
 * Response of an online call list insert: error code and message, as in
 * TypeCLAssetStatusUpdOut.
 */
public class TypeCallListOnlineWsdlResult implements Serializable {

	private static final long serialVersionUID = 1L;

	private String error_spcCode;
	private String error_spcMessage;

	public String getError_spcCode() {
		return error_spcCode;
	}

	public void setError_spcCode(String error_spcCode) {
		this.error_spcCode = error_spcCode;
	}

	public String getError_spcMessage() {
		return error_spcMessage;
	}

	public void setError_spcMessage(String error_spcMessage) {
		this.error_spcMessage = error_spcMessage;
	}
}
