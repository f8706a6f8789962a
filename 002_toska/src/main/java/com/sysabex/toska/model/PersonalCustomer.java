/*
 * Adds a PersonalInfo reference to Customer, stored and returned unchanged through its getter and
 * setter.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class PersonalCustomer extends Customer implements Serializable {
	static final long serialVersionUID = 913957393113354946L;

	private PersonalInfo personalInfo;

	public PersonalInfo getPersonalInfo() {
		return personalInfo;
	}

	public void setPersonalInfo(PersonalInfo personalInfo) {
		this.personalInfo = personalInfo;
	}
}
