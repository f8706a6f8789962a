/*
 * Holds a key, name, title and contact details of one person; each getter returns its field as
 * stored and each setter overwrites it, so any field may be null.
 */
package com.sysabex.toska.model.quintus;

import java.io.Serializable;

/**
 * A person of a visit (the registered or the visited one). Every value is kept as text.
 */
public class QPerson implements Serializable {

	private static final long serialVersionUID = 5567226580390925386L;
	private String personKey;
	private String firstName;
	private String lastName;
	private String title;
	/**
	 * gsm and phone are separate fields; the class does not check or normalise either number.
	 */
	private String gsm;
	private String phone;
	/**
	 * The address is stored as given, with no format check.
	 */
	private String email;

	public String getPersonKey() {
		return personKey;
	}

	public void setPersonKey(String personKey) {
		this.personKey = personKey;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getGsm() {
		return gsm;
	}

	public void setGsm(String gsm) {
		this.gsm = gsm;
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
}
