/*
 * Carries one flat record that pairs a base msisdn with a sim msisdn, adds shared sim type, rate,
 * barring reason and ssaSenID strings, and keeps a long counter and a customer block for each
 * side. The customer block is customer type, name, last or company name, dealer code, dealer name
 * and subscription date. Every field has a matching getter and setter with no checks, so callers
 * fill it field by field in any order.
 */
package com.sysabex.toska.model.hobimevrakinceleme;

import java.io.Serializable;
import java.util.Date;

public class SsaRecord implements Serializable {


	/**
	 * Fixed so serialized instances stay readable across compatible field changes; every model
	 * class in this package uses this same value.
	 */
	private static final long serialVersionUID = 7803954375258102421L;

	private String ssaBaseMsisdn;
	private String ssaSimMsisdn;
	private String ssaSimType;
	private String ssaSimRate;
	private String ssaBarrReason;
	private String ssaSenID;
	/**
	 * Unlike the other fields these are primitive long, so an unset value reads as 0 and cannot be
	 * told apart from a stored 0.
	 */
	private long ssaBaseNcst;
	private long ssaSimNcst;

	/**
	 * The base and sim groups declare the same six fields in the same order and types, so a field
	 * added to one side needs its twin on the other to keep them parallel.
	 */
	private String baseCustomerType;
	private String baseCustomerName;
	private String baseLastNameCompanyName;
	private String baseDealerCode;
	private String baseDealerName;
	/**
	 * The getter returns this same mutable java.util.Date reference and the setter stores the
	 * caller's reference, so changing that object later also changes this record.
	 */
	private Date   baseSubscriptionDate;

	private String simCustomerType;
	private String simCustomerName;
	private String simLastNameCompanyName;
	private String simDealerCode;
	private String simDealerName;
	private Date   simSubscriptionDate;

	public String getSsaBaseMsisdn() {
		return ssaBaseMsisdn;
	}
	public void setSsaBaseMsisdn(String ssaBaseMsisdn) {
		this.ssaBaseMsisdn = ssaBaseMsisdn;
	}
	public String getSsaSimMsisdn() {
		return ssaSimMsisdn;
	}
	public void setSsaSimMsisdn(String ssaSimMsisdn) {
		this.ssaSimMsisdn = ssaSimMsisdn;
	}
	public String getSsaSimType() {
		return ssaSimType;
	}
	public void setSsaSimType(String ssaSimType) {
		this.ssaSimType = ssaSimType;
	}
	public String getSsaSimRate() {
		return ssaSimRate;
	}
	public void setSsaSimRate(String ssaSimRate) {
		this.ssaSimRate = ssaSimRate;
	}
	public String getSsaBarrReason() {
		return ssaBarrReason;
	}
	public void setSsaBarrReason(String ssaBarrReason) {
		this.ssaBarrReason = ssaBarrReason;
	}
	public String getSsaSenID() {
		return ssaSenID;
	}
	public void setSsaSenID(String ssaSenID) {
		this.ssaSenID = ssaSenID;
	}
	/**
	 * Returns 0 when the setter was never called, since the field is a primitive long.
	 */
	public long getSsaBaseNcst() {
		return ssaBaseNcst;
	}
	public void setSsaBaseNcst(long ssaBaseNcst) {
		this.ssaBaseNcst = ssaBaseNcst;
	}
	public long getSsaSimNcst() {
		return ssaSimNcst;
	}
	public void setSsaSimNcst(long ssaSimNcst) {
		this.ssaSimNcst = ssaSimNcst;
	}
	public String getBaseCustomerType() {
		return baseCustomerType;
	}
	public void setBaseCustomerType(String baseCustomerType) {
		this.baseCustomerType = baseCustomerType;
	}
	public String getBaseCustomerName() {
		return baseCustomerName;
	}
	public void setBaseCustomerName(String baseCustomerName) {
		this.baseCustomerName = baseCustomerName;
	}
	public String getBaseLastNameCompanyName() {
		return baseLastNameCompanyName;
	}
	public void setBaseLastNameCompanyName(String baseLastNameCompanyName) {
		this.baseLastNameCompanyName = baseLastNameCompanyName;
	}
	public String getBaseDealerCode() {
		return baseDealerCode;
	}
	public void setBaseDealerCode(String baseDealerCode) {
		this.baseDealerCode = baseDealerCode;
	}
	public String getBaseDealerName() {
		return baseDealerName;
	}
	public void setBaseDealerName(String baseDealerName) {
		this.baseDealerName = baseDealerName;
	}
	/**
	 * May be null when not set; callers that format it must check first.
	 */
	public Date getBaseSubscriptionDate() {
		return baseSubscriptionDate;
	}
	public void setBaseSubscriptionDate(Date baseSubscriptionDate) {
		this.baseSubscriptionDate = baseSubscriptionDate;
	}
	public String getSimCustomerType() {
		return simCustomerType;
	}
	public void setSimCustomerType(String simCustomerType) {
		this.simCustomerType = simCustomerType;
	}
	public String getSimCustomerName() {
		return simCustomerName;
	}
	public void setSimCustomerName(String simCustomerName) {
		this.simCustomerName = simCustomerName;
	}
	public String getSimLastNameCompanyName() {
		return simLastNameCompanyName;
	}
	public void setSimLastNameCompanyName(String simLastNameCompanyName) {
		this.simLastNameCompanyName = simLastNameCompanyName;
	}
	public String getSimDealerCode() {
		return simDealerCode;
	}
	public void setSimDealerCode(String simDealerCode) {
		this.simDealerCode = simDealerCode;
	}
	public String getSimDealerName() {
		return simDealerName;
	}
	public void setSimDealerName(String simDealerName) {
		this.simDealerName = simDealerName;
	}
	/**
	 * Same reference sharing and null rule as the base subscription date.
	 */
	public Date getSimSubscriptionDate() {
		return simSubscriptionDate;
	}
	public void setSimSubscriptionDate(Date simSubscriptionDate) {
		this.simSubscriptionDate = simSubscriptionDate;
	}
}
