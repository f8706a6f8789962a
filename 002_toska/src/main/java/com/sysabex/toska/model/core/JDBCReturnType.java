package com.sysabex.toska.model.core;

import java.io.Serializable;
import java.util.Vector;

/**
 * Result of a database call. errorCode SUCCESS_CODE ("0") means success; any other code
 * is an error described by errorMessage. A single returned value (a code, a token, a sequence
 * number) goes in returnValue; rows go in resultList, one HashMap of column name to value per row.
 */
public class JDBCReturnType implements Serializable {

	private static final long serialVersionUID = 1L;
	public static final String SUCCESS_CODE = "0";

	private String errorCode;
	private String errorMessage;
	private String returnValue;
	private Vector resultList = new Vector();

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

	public Vector getResultList() {
		return resultList;
	}

	public void setResultList(Vector resultList) {
		this.resultList = resultList;
	}
}
