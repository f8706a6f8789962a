// Stand-in for the tariff system's (Totem) business exception, carried in its free unit results.
package com.sysabex.totem.exception;

public class TotemException extends Exception {

	private static final long serialVersionUID = 1L;

	public TotemException(String message, Throwable cause) {
		super(message, cause);
	}
}
