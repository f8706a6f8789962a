/*
 * Serializable holder of contact data as plain text: name, surname, phone and gsm numbers, email,
 * and a postal address split into address, city, district and post code. Every accessor reads or
 * overwrites one field with no format check, and each field is null until set.
 */
package com.sysabex.toska.model.comet;

import java.io.Serializable;

/**
 * Contact details of the customer for a campaign (CBT) transaction, carried beside CometCCardInf,
 * CometOblgInf and CometPackInf.
 */
public class CometContactInf implements Serializable {

	/**
	 * Fixed explicit value that Java serialization compares when reading. Changing it makes bytes
	 * written under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = -6934455370421640652L;
	private String contactName;
	private String contactSurname;
	/**
	 * contactPhone and contactGsm are strings, so digits, leading zeros, spaces and any other
	 * characters are kept exactly as given.
	 */
	private String contactPhone;
	private String contactGsm;
	private String contactEmail;
	private String address;
	private String city;
	private String district;
	private String postCode;

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public String getContactSurname() {
		return contactSurname;
	}

	public void setContactSurname(String contactSurname) {
		this.contactSurname = contactSurname;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public String getContactGsm() {
		return contactGsm;
	}

	public void setContactGsm(String contactGsm) {
		this.contactGsm = contactGsm;
	}

	public String getContactEmail() {
		return contactEmail;
	}

	public void setContactEmail(String contactEmail) {
		this.contactEmail = contactEmail;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public String getPostCode() {
		return postCode;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}
}
