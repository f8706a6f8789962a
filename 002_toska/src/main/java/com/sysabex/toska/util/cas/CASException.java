package com.sysabex.toska.util.cas;

/**
 * Failure talking to the CAS server: the connection broke or gave no answer.
 */
public class CASException extends Exception {

	public CASException(String message) {
		super(message);
	}

	public CASException(String message, Throwable cause) {
		super(message, cause);
	}
}
