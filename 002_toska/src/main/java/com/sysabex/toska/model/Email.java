package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * E-mail address of a customer, kept with the other addresses (AddressInfo).
 */
public class Email extends AddressInfo implements Serializable {

	static final long serialVersionUID = 1L;

	private String address;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
