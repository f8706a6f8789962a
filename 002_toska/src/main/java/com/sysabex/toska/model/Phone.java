/*
 * Extends AddressInfo with an int phone type and two number strings, stored through plain
 * accessors.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class Phone extends AddressInfo implements Serializable {
	static final long serialVersionUID = 1626995724974271055L;

	/**
	 * Set explicitly to 0, which is the same as the int default.
	 */
	private int phoneType = 0;

	private String phoneNumber;
	private String internalPhoneNumber;

	public int getPhoneType() {
		return phoneType;
	}

	public void setPhoneType(int phoneType) {

		this.phoneType = phoneType;

	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String iPhoneNumber) {
		this.phoneNumber = iPhoneNumber;
	}

	@Override
	public String toString() {
		// Always throws, so string concatenation or String.valueOf on a Phone fails with
		// UnsupportedOperationException.
		throw new UnsupportedOperationException();
	}

	public String getInternalPhoneNumber() {
		return internalPhoneNumber;
	}

	public void setInternalPhoneNumber(String internalPhoneNumber) {
		this.internalPhoneNumber = internalPhoneNumber;
	}
}
