package com.sysabex.toska.ejb.ota;

import com.sysabex.toska.exception.ToskaException;

/**
 * Failure of an OTA (over the air) operation: the corporate service check or the phone book
 * list.
 */
public class OTAException extends ToskaException {
	public OTAException() {
		super();
	}

	public OTAException(String s) {
		super(s);
	}

	public OTAException(String s, Throwable ex) {
		super(s, ex);
	}
}
