/*
 * Serializable bean holding a transaction date, Code values for status, subscriber type,
 * deactivation reason and tariff type, name fields, Long and String identifiers, and a RatePlan,
 * all behind plain accessors with no checks.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

public class ReferenceSubscriber implements Serializable {
	static final long serialVersionUID = -8877825460638995274L;

	/**
	 * These fields have package access, so other classes in com.sysabex.toska.model can read or
	 * assign them without the accessors; only ratePlan is private.
	 */
	Date transactionDate;
	/**
	 * status, subscriberType, deactiveReason and tariffType are all Code objects, so their
	 * setters' parameter names, such as i and string, say nothing about the type.
	 */
	Code status;
	Code subscriberType;
	Code deactiveReason;
	/**
	 * Long wrapper, null until set; unboxing it into a long while it is null throws
	 * NullPointerException.
	 */
	Long NRef;
	String TMSISDNA;
	String TMSISDNR;
	Code tariffType;
	
	String subscriberName;
	String subscriberLastName;
	/**
	 * Also Long wrappers, with the same null rule as NRef.
	 */
	Long NPRDA;
	Long NPRDR;
	
	private RatePlan ratePlan;

	public Date getTransactionDate() {
		return transactionDate;
	}

	public void setTransactionDate(Date transactionDate) {
		this.transactionDate = transactionDate;
	}

	public Code getStatus() {
		return status;
	}

	public void setStatus(Code i) {
		status = i;
	}

	public Code getSubscriberType() {
		return subscriberType;
	}

	public void setSubscriberType(Code i) {
		subscriberType = i;
	}

	 public Long getNRef() {
		return NRef;
	}

	public String getTMSISDNA() {
		return TMSISDNA;
	}

	public void setNRef(Long long1) {
		NRef = long1;
	}

	public void setTMSISDNA(String string) {
		TMSISDNA = string;
	}

	public Code getTariffType() {
		return tariffType;
	}

	public void setTariffType(Code string) {
		tariffType = string;
	}

	public Code getDeactiveReason() {
		return deactiveReason;
	}

	public void setDeactiveReason(Code string) {
		deactiveReason = string;
	}

	public String getTMSISDNR() {
		return TMSISDNR;
	}

	public void setTMSISDNR(String string) {
		TMSISDNR = string;
	}

	public String getSubscriberLastName() {
		return subscriberLastName;
	}

	public String getSubscriberName() {
		return subscriberName;
	}

	public void setSubscriberLastName(String string) {
		subscriberLastName = string;
	}

	public void setSubscriberName(String string) {
		subscriberName = string;
	}

	public Long getNPRDA() {
		return NPRDA;
	}

	public Long getNPRDR() {
		return NPRDR;
	}

	public void setNPRDA(Long long1) {
		NPRDA = long1;
	}

	public void setNPRDR(Long long1) {
		NPRDR = long1;
	}

	public RatePlan getRatePlan() {
		return ratePlan;
	}

	public void setRatePlan(RatePlan plan) {
		ratePlan = plan;
	}

}
