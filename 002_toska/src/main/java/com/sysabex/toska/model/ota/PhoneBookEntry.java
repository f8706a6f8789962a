/*
 * Holds one phone book entry: sequence number, phone number, three names, dial type, download
 * flag, email, SIM card position and customer. String setters trim input and replace null with "",
 * while the other setters store values as given, null references included.
 */
package com.sysabex.toska.model.ota;

import java.io.Serializable;

/**
 * Same shape as OtaPhoneBookEntry, but its Email and Customer are the com.sysabex.toska.model
 * types, not the ones in this package.
 */
public class PhoneBookEntry implements Serializable{
	
	/**
	 * Fixes the serialized form's version id, so a stream written by one build stays readable by
	 * another while the fields stay compatible.
	 */
	static final long serialVersionUID = 2655522943969841050L;
	private int SeqNo;

	private String phoneNumber;

	private String FirstName;

	private String LastName;

	private String NickName;

	private boolean downloaded = false;

	/**
	 * Dial type as a plain int: setDialType takes any value, and it is 0, matching neither ADN nor
	 * FDN, until set.
	 */
	private int DialType;

	public static final int ADN = 1;

	public static final int FDN = 2;

	private com.sysabex.toska.model.Email email;

	private int simCardPosition;

	private com.sysabex.toska.model.Customer customer;

	/**
	 * Returns the stored reference itself, so changes made through it affect the Customer held
	 * here; it is null until setCustomer is called.
	 */
	public com.sysabex.toska.model.Customer getCustomer() {
		return customer;
	}

	public void setCustomer(com.sysabex.toska.model.Customer newCustomer) {
		customer = newCustomer;
	}

	public int getDialType() {
		return DialType;
	}

	public com.sysabex.toska.model.Email getEmail() {
		return email;
	}

	public String getFirstName() {
		return FirstName;
	}

	public String getLastName() {
		return LastName;
	}

	public String getNickName() {
		return NickName;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public int getSeqNo() {
		return SeqNo;
	}

	public int getSimCardPosition() {
		return simCardPosition;
	}

	public boolean isDownloaded() {
		return downloaded;
	}

	public void setDialType(int newDialType) {
		DialType = newDialType;
	}

	public void setDownloaded(boolean newValue) {
		downloaded = newValue;
	}

	public void setEmail(com.sysabex.toska.model.Email newEmail) {
		email = newEmail;
	}

	public void setFirstName(String newFirstName) {
		if (newFirstName != null) {
			FirstName = newFirstName.trim();
		} else {
			FirstName = "";
		}

	}

	public void setLastName(String newLastName) {
		if (newLastName != null) {
			LastName = newLastName.trim();
		} else {
			LastName = "";
		}

	}

	public void setNickName(String newNickName) {
		if (newNickName != null) {
			NickName = newNickName.trim();
		} else {
			NickName = "";
		}
	}

	/**
	 * " 123 " is stored as "123" and "   " as "", so an all-space number becomes empty.
	 */
	public void setPhoneNumber(String newPhoneNumber) {
		if (newPhoneNumber != null) {
			phoneNumber = newPhoneNumber.trim();
		} else {
			phoneNumber = "";
		}

	}

	public void setSeqNo(int newSeqNo) {
		SeqNo = newSeqNo;
	}

	public void setSimCardPosition(int newSimCardPosition) {
		simCardPosition = newSimCardPosition;
	}
}
