// Stand-in for the Tibco adapter SDK's MException: the SDK's checked failure.
package com.tibco.sdk;

public class MException extends Exception {
	private static final long serialVersionUID = 1L;

	public MException(String message) {
		super(message);
	}
}
