package com.sysabex.toska.util;

/**
 * Raised when the ServiceLocator cannot create a naming context or find an EJB or data source.
 */
public class ServiceLocatorException extends Exception {

	public ServiceLocatorException(String message) {
		super(message);
	}

	public ServiceLocatorException(String message, Throwable cause) {
		super(message, cause);
	}
}
