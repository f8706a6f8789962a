package com.sysabex.toska.model.contact;

import java.io.Serializable;

/**
 * Result of putting a service request on the SR queue. A result with an AQSID is a success;
 * otherwise errorCode and errorDesc tell why.
 */
public class SRResult implements Serializable {

	private static final long serialVersionUID = -7758601914409519207L;
	private String aqsId;
	private String errorCode;
	private String errorDesc;

	public String getAQSID() {
		return aqsId;
	}

	public void setAQSID(String aqsId) {
		this.aqsId = aqsId;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorDesc() {
		return errorDesc;
	}

	public void setErrorDesc(String errorDesc) {
		this.errorDesc = errorDesc;
	}
}
