/*
 * Serializable value object holding one application's applicant, line and device data. It carries
 * identity type and number or passport number with country code, name, birth year, MSISDN, two
 * IMEI fields, address, and declaration and payment types. Setters store values unchecked and
 * getters return them as set.
 */
package com.sysabex.toska.tk.webserviceclient;

/**
 * A personal device registration application sent to the MCKS personal application service.
 */
public class WsApplication implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The three int fields default to 0 on a new instance, so an unset identity, declaration or
	 * payment type is sent as 0.
	 */
	private int identityType;
	/**
	 * The identity number and passport number are separate fields, and nothing here requires one
	 * or the other.
	 */
	private String identityNumber;
	private String passportNumber;
	private String countryCode;
	private String name;
	private String surname;
	/**
	 * birthYear is a String, so its form is whatever the caller puts in.
	 */
	private String birthYear;
	private String msisdn;
	private String imei;
	/**
	 * This stays null unless set, like every String field in this class.
	 */
	private String imei2;
	private String address;
	private int declarationType;
	private int paymentType;

	public int getIdentityType() {
		return identityType;
	}

	public void setIdentityType(int identityType) {
		this.identityType = identityType;
	}

	public String getIdentityNumber() {
		return identityNumber;
	}

	public void setIdentityNumber(String identityNumber) {
		this.identityNumber = identityNumber;
	}

	public String getPassportNumber() {
		return passportNumber;
	}

	public void setPassportNumber(String passportNumber) {
		this.passportNumber = passportNumber;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSurname() {
		return surname;
	}

	public void setSurname(String surname) {
		this.surname = surname;
	}

	public String getBirthYear() {
		return birthYear;
	}

	public void setBirthYear(String birthYear) {
		this.birthYear = birthYear;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public String getImei2() {
		return imei2;
	}

	public void setImei2(String imei2) {
		this.imei2 = imei2;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public int getDeclarationType() {
		return declarationType;
	}

	public void setDeclarationType(int declarationType) {
		this.declarationType = declarationType;
	}

	public int getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(int paymentType) {
		this.paymentType = paymentType;
	}
}
