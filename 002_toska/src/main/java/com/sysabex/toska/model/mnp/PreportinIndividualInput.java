/*
 * A serializable bean for the form data of one individual pre port-in request: the person's names,
 * identity number, contact number and e-mail, the city and district ids, an average amount id, the
 * new and old payment types, the donor operator id and the number to port. Each field has a plain
 * getter and setter, and nothing is validated here.
 */
package com.sysabex.toska.model.mnp;

import java.io.Serializable;

/**
 * Form data of an individual customer's pre port-in request; the counterpart of
 * PreportinCorporateInput, with the same payment type and donor operator codes.
 */
public class PreportinIndividualInput implements Serializable {

	private static final long serialVersionUID = 7140695802931245069L;
	private String firstName;
	private String secondName;
	private String surName;
	/**
	 * The identity number and the contact number are kept as text, so their leading zeros stay.
	 */
	private String identityNumber;
	private String contactGSMNumber;
	private String emailAddress;
	/**
	 * The city, district, amount, payment type and operator ids are primitive ints, so any of them
	 * the form left unset reads as 0.
	 */
	private int cityId;
	private int districtId;
	private int averageAmountId;
	private int newPaymentType;
	private int oldPaymentType;
	private int donorOperatorId;
	/**
	 * Held as a long, so a leading zero is not kept: a value written as 0123 reads back as 123.
	 */
	private long msisdn;

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getSecondName() {
		return secondName;
	}

	public void setSecondName(String secondName) {
		this.secondName = secondName;
	}

	public String getSurName() {
		return surName;
	}

	public void setSurName(String surName) {
		this.surName = surName;
	}

	public String getIdentityNumber() {
		return identityNumber;
	}

	public void setIdentityNumber(String identityNumber) {
		this.identityNumber = identityNumber;
	}

	public String getContactGSMNumber() {
		return contactGSMNumber;
	}

	public void setContactGSMNumber(String contactGSMNumber) {
		this.contactGSMNumber = contactGSMNumber;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public int getCityId() {
		return cityId;
	}

	public void setCityId(int cityId) {
		this.cityId = cityId;
	}

	public int getDistrictId() {
		return districtId;
	}

	public void setDistrictId(int districtId) {
		this.districtId = districtId;
	}

	public int getAverageAmountId() {
		return averageAmountId;
	}

	public void setAverageAmountId(int averageAmountId) {
		this.averageAmountId = averageAmountId;
	}

	public int getNewPaymentType() {
		return newPaymentType;
	}

	public void setNewPaymentType(int newPaymentType) {
		this.newPaymentType = newPaymentType;
	}

	public int getOldPaymentType() {
		return oldPaymentType;
	}

	public void setOldPaymentType(int oldPaymentType) {
		this.oldPaymentType = oldPaymentType;
	}

	public int getDonorOperatorId() {
		return donorOperatorId;
	}

	public void setDonorOperatorId(int donorOperatorId) {
		this.donorOperatorId = donorOperatorId;
	}

	public long getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(long msisdn) {
		this.msisdn = msisdn;
	}
}
