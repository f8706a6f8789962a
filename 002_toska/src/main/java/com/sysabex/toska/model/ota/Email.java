package com.sysabex.toska.model.ota;

import java.io.Serializable;

/**
 * E-mail address of an OTA phone book entry; Conversion copies it to and from the model Email.
 */
public class Email implements Serializable {

	private static final long serialVersionUID = 1L;
	private String address;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
