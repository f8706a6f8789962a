/*
 * Holds a lawyer's int id, name and office name in a serializable bean, with phone, e-mail and
 * address as free-text strings; setters store values without checks.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * Lawyer a legal follow-up is forwarded to.
 */
public class LawyerInfo implements Serializable {

	static final long serialVersionUID = 1L;

	/**
	 * id defaults to 0 before setId is called, so an unset id cannot be told from an id of 0.
	 */
	private int id;
	private String name;
	private String officeName;
	private String phone;
	private String email;
	private String address;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOfficeName() {
		return officeName;
	}

	public void setOfficeName(String officeName) {
		this.officeName = officeName;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
