/*
 * Exception for the prepaid option bean; each constructor just passes its message and cause to
 * ToskaException, so code catching ToskaException also catches it.
 */
package com.sysabex.toska.ejb.dai.prep;

import com.sysabex.toska.exception.ToskaException;

/**
 * PrepaidOption Exception extends ToskaException
 */
public class PrepaidOptionException extends ToskaException {
	public PrepaidOptionException() {
		super();
	}

	public PrepaidOptionException(String s) {
		super(s);
	}

	public PrepaidOptionException(Throwable ex) {
		super(ex);
	}

	public PrepaidOptionException(String s, Throwable ex) {
		super(s, ex);
	}
}
