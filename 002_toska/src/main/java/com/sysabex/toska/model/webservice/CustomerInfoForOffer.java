/*
 * Gathers one customer's identifiers, name, segment, tariff and payment details into a
 * serializable object: two long ids and eight String fields, each with a plain getter and setter.
 * Setters overwrite without checks, so null or empty strings are kept as given.
 */
package com.sysabex.toska.model.webservice;

import java.io.Serializable;

/**
 * Customer data an offer is made on.
 */
public class CustomerInfoForOffer implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A long defaulting to 0, so an object whose id was never set reports customer 0 rather than
	 * null.
	 */
	private long customerId;
	/**
	 * Set independently of customerId; nothing ties the two ids together.
	 */
	private long contractId;
	private String msisdn;
	private String firstName;
	private String lastName;
	private String segment;
	private String tariffCode;
	private String tariffName;
	private String paymentType;
	/**
	 * Kept as text in whatever format the setter received; no date parsing happens here.
	 */
	private String activationDate;

	public long getCustomerId() {
		return customerId;
	}

	public void setCustomerId(long customerId) {
		this.customerId = customerId;
	}

	public long getContractId() {
		return contractId;
	}

	public void setContractId(long contractId) {
		this.contractId = contractId;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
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

	public String getSegment() {
		return segment;
	}

	public void setSegment(String segment) {
		this.segment = segment;
	}

	public String getTariffCode() {
		return tariffCode;
	}

	public void setTariffCode(String tariffCode) {
		this.tariffCode = tariffCode;
	}

	public String getTariffName() {
		return tariffName;
	}

	public void setTariffName(String tariffName) {
		this.tariffName = tariffName;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public String getActivationDate() {
		return activationDate;
	}

	public void setActivationDate(String activationDate) {
		this.activationDate = activationDate;
	}
}
