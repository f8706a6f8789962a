package com.sysabex.toska.model.toplukontorcell;

import java.io.Serializable;

/**
 * Outcome of a TopluKontorCell database call: the error code and message the call returned
 * (errorCode "0" is success), and the value it answered (isFrozen puts its answer here).
 */
public class JDBCTopluKontorCellReturnType implements Serializable {

	private static final long serialVersionUID = -7619244330575405417L;
	private String errorCode;
	private String errorMessage;
	private String returnValue;

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(String returnValue) {
		this.returnValue = returnValue;
	}
}
