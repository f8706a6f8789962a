/*
 * Checked exception for web-service errors that holds an integer error code, which stays 0 unless
 * setErrorCode is called.
 */
package com.sysabex.toska.exception;

import java.io.Serializable;

public class ToskaWsException extends Exception implements Serializable {
	
	private int ErrorCode = 0 ;

	public ToskaWsException() {
		super();
	}

	public ToskaWsException(String pMessage) {
		super(pMessage);
	}
	
	public int getErrorCode() {
		return ErrorCode;
	}
	
	public void setErrorCode(int pErrorCode) {
		this.ErrorCode = pErrorCode;
	}
}
