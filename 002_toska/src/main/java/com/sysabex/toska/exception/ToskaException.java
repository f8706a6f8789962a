/*
 * Checked application exception that can carry an integer error code, which stays 0 until
 * setErrorCode is called, and a cause.
 */
package com.sysabex.toska.exception;

import java.io.Serializable;

public class ToskaException extends Exception implements Serializable {
	private int ErrorCode;

	public ToskaException() {
		super();
	}

	public ToskaException(String pMessage) {
		super(pMessage);
	}

	public ToskaException(Throwable pCause) {
		super(pCause);
	}

	public ToskaException(String pMessage, Throwable pCause) {
		super(pMessage);
		super.initCause(pCause);
	}

	public int getErrorCode() {
		return ErrorCode;
	}

	public void setErrorCode(int pErrorCode) {
		this.ErrorCode = pErrorCode;
	}

	/**
	 * initCause may run only once per Throwable, so this throws IllegalStateException after either
	 * constructor that already took a cause.
	 */
	public void setCause(Throwable cause) {
		super.initCause(cause);
	}
}
