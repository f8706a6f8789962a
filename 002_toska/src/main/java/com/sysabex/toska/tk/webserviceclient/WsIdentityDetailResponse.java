/*
 * Serializable value object for one identity-approval lookup. It carries the denouncement id, line
 * and device numbers, the person's name, surname, parents' names, birth place and date, and the
 * event and denouncement dates. Setters keep values as given, unchecked, and getters return them.
 */
package com.sysabex.toska.tk.webserviceclient;

/**
 * Identity details of a denouncement waiting for identity approval (MCKS denouncement service).
 * errorCode 0 means found; other codes are described by the service's error list.
 */
public class WsIdentityDetailResponse implements java.io.Serializable {

	/**
	 * The fixed serialVersionUID keeps stored or sent instances readable across compatible edits.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * This is 0 on a fresh instance, so an answer whose code was never set reads as found.
	 */
	private int errorCode;
	/**
	 * Kimlik_detail_struct has a matching field list but keeps this id as the String ihbar_kodu,
	 * so copying between them needs an int-to-String conversion; unset, it is 0.
	 */
	private int denouncementId;
	private String msisdn;
	private String imei;
	private String identityNumber;
	private String name;
	private String surname;
	private String fatherName;
	private String motherName;
	private String birthPlace;
	/**
	 * The three Calendar fields store the caller's object itself, so later changes to it show
	 * through the getters.
	 */
	private java.util.Calendar birthDate;
	private java.util.Calendar eventDate;
	private java.util.Calendar denouncementDate;

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public int getDenouncementId() {
		return denouncementId;
	}

	public void setDenouncementId(int denouncementId) {
		this.denouncementId = denouncementId;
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

	public String getIdentityNumber() {
		return identityNumber;
	}

	public void setIdentityNumber(String identityNumber) {
		this.identityNumber = identityNumber;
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

	public String getFatherName() {
		return fatherName;
	}

	public void setFatherName(String fatherName) {
		this.fatherName = fatherName;
	}

	public String getMotherName() {
		return motherName;
	}

	public void setMotherName(String motherName) {
		this.motherName = motherName;
	}

	public String getBirthPlace() {
		return birthPlace;
	}

	public void setBirthPlace(String birthPlace) {
		this.birthPlace = birthPlace;
	}

	public java.util.Calendar getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(java.util.Calendar birthDate) {
		this.birthDate = birthDate;
	}

	public java.util.Calendar getEventDate() {
		return eventDate;
	}

	public void setEventDate(java.util.Calendar eventDate) {
		this.eventDate = eventDate;
	}

	public java.util.Calendar getDenouncementDate() {
		return denouncementDate;
	}

	public void setDenouncementDate(java.util.Calendar denouncementDate) {
		this.denouncementDate = denouncementDate;
	}
}
