/*
 * Holds one record as a mutable, serializable bean. msisdn and paymentType are boxed, so null
 * marks a value never set. They have the same names and types as the only two fields of
 * MsisdnInfo, so they copy across without conversion.
 */
package com.sysabex.toska.model.mernis;

import java.io.Serializable;

public class IvrMsisdnInfo implements Serializable {


	private static final long serialVersionUID = 4663517761425451443L;

	private Long msisdn;
	private String dealerId;
	private String dealerCity;
	private String dealerDistrict;
	/**
	 * activationDate and balance are Strings, so no date or number format is enforced. Any
	 * parsing, and handling of text that fails to parse, is left to the caller.
	 */
	private String activationDate;
	private String balance;
	private String barringInfo;
	private String invoiceAddress;
	/**
	 * Being an Integer, paymentType can be null. Unboxing it into an int while it is null throws
	 * NullPointerException.
	 */
	private Integer paymentType;
	
	public Long getMsisdn() {
		return msisdn;
	}
	public void setMsisdn(Long msisdn) {
		this.msisdn = msisdn;
	}
	public String getDealerId() {
		return dealerId;
	}
	public void setDealerId(String dealerId) {
		this.dealerId = dealerId;
	}
	public String getDealerCity() {
		return dealerCity;
	}
	public void setDealerCity(String dealerCity) {
		this.dealerCity = dealerCity;
	}
	public String getDealerDistrict() {
		return dealerDistrict;
	}
	public void setDealerDistrict(String dealerDistrict) {
		this.dealerDistrict = dealerDistrict;
	}
	public String getActivationDate() {
		return activationDate;
	}
	public void setActivationDate(String activationDate) {
		this.activationDate = activationDate;
	}
	public String getBalance() {
		return balance;
	}
	public void setBalance(String balance) {
		this.balance = balance;
	}
	public String getBarringInfo() {
		return barringInfo;
	}
	public void setBarringInfo(String barringInfo) {
		this.barringInfo = barringInfo;
	}
	public String getInvoiceAddress() {
		return invoiceAddress;
	}
	public void setInvoiceAddress(String invoiceAddress) {
		this.invoiceAddress = invoiceAddress;
	}
	public Integer getPaymentType() {
		return paymentType;
	}
	public void setPaymentType(Integer paymentType) {
		this.paymentType = paymentType;
	}
	
}
