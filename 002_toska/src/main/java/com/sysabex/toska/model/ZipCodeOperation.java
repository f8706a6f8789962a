/*
 * Adds a StreetAddress and a zip code text to what OperationResult carries. Both are stored as
 * given by their setters, stay null until set, and are not checked against each other.
 */
package com.sysabex.toska.model;

import com.sysabex.toska.model.util.OperationResult;

import java.io.Serializable;

/**
 * Zip code found for a street address, with the completed address.
 */
public class ZipCodeOperation extends OperationResult implements Serializable {

	static final long serialVersionUID = 1L;

	private StreetAddress streetAddress;
	private String zipCode;

	public StreetAddress getStreetAddress() {
		return streetAddress;
	}

	public void setStreetAddress(StreetAddress streetAddress) {
		this.streetAddress = streetAddress;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}
}
