/*
 * Carries the result of one operation as a success flag plus an id, a description and an extra
 * string, all set independently by the caller.
 */
package com.sysabex.toska.model.tk;

import java.io.Serializable;

public class JDBCTKReturnType implements Serializable {
	
	private static final long serialVersionUID = -5146639744978164168L;
	/**
	 * Starts false, so a result whose flag is never set counts as unsuccessful.
	 */
	private boolean operationSuccessful = false;
	/**
	 * Stays 0 until set, which a caller can't tell apart from a real id of 0.
	 */
	private long id;
	private String resultDesc;
	private String tkString;
	
	public boolean isOperationSuccessful() {
		return operationSuccessful;
	}
	public void setOperationSuccessful(boolean operationSuccessful) {
		this.operationSuccessful = operationSuccessful;
	}
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getResultDesc() {
		return resultDesc;
	}
	public void setResultDesc(String resultDesc) {
		this.resultDesc = resultDesc;
	}
	public String getTkString() {
		return tkString;
	}
	public void setTkString(String tkString) {
		this.tkString = tkString;
	}
}
