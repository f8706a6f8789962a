/*
 * Serializable row for a payment channel, keyed by a String source code and holding merchant
 * values, several int flag fields, a channel type and modify audit fields. PaymentObjectDetail and
 * PaymentObjectBlackListHistory hold it by reference. Unlike the other model classes here, it has
 * no create date or create user, and its status is a String.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.sql.Date;

public class PaymentObjectChannel implements Serializable {

	static final long serialVersionUID = -5184244642125249032L;

	/**
	 * A String key, unlike the numeric ids of the other lookup classes; it is null until
	 * setSourceCode is called.
	 */
	private String sourceCode;
	private String sourceDescription;
	/**
	 * A String, while the other model classes in this package use int status, so code comparing
	 * statuses across them has to convert.
	 */
	private String status;
	private String invoiceMerchant;
	/**
	 * The three mandatory fields and blackListControl are ints that default to 0, and no setter
	 * limits them to 0 or 1.
	 */
	private int invoiceMerchantMandatory;
	private String counterMerchant;
	private int counterMerchantMandatory;
	private int counterDistrubutorMandatory;
	private int blackListControl;
	/**
	 * Free text; no set of allowed values is checked here.
	 */
	private String channelType;

	private Date modifyDate;
	private String modifyUser;

	public int getBlackListControl() {
		return blackListControl;
	}

	public String getChannelType() {
		return channelType;
	}

	public int getCounterDistrubutorMandatory() {
		return counterDistrubutorMandatory;
	}

	public String getCounterMerchant() {
		return counterMerchant;
	}

	public int getCounterMerchantMandatory() {
		return counterMerchantMandatory;
	}

	public String getInvoiceMerchant() {
		return invoiceMerchant;
	}

	public int getInvoiceMerchantMandatory() {
		return invoiceMerchantMandatory;
	}

	public Date getModifyDate() {
		return modifyDate;
	}

	public String getModifyUser() {
		return modifyUser;
	}

	public String getSourceCode() {
		return sourceCode;
	}

	public String getSourceDescription() {
		return sourceDescription;
	}

	public String getStatus() {
		return status;
	}

	public void setBlackListControl(int blackListControl) {
		this.blackListControl = blackListControl;
	}

	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}

	public void setCounterDistrubutorMandatory(int counterDistrubutorMandatory) {
		this.counterDistrubutorMandatory = counterDistrubutorMandatory;
	}

	public void setCounterMerchant(String counterMerchant) {
		this.counterMerchant = counterMerchant;
	}

	public void setCounterMerchantMandatory(int counterMerchantMandatory) {
		this.counterMerchantMandatory = counterMerchantMandatory;
	}

	public void setInvoiceMerchant(String invoiceMerchant) {
		this.invoiceMerchant = invoiceMerchant;
	}

	public void setInvoiceMerchantMandatory(int invoiceMerchantMandatory) {
		this.invoiceMerchantMandatory = invoiceMerchantMandatory;
	}

	public void setModifyDate(Date modifyDate) {
		this.modifyDate = modifyDate;
	}

	public void setModifyUser(String modifyUser) {
		this.modifyUser = modifyUser;
	}

	public void setSourceCode(String sourceCode) {
		this.sourceCode = sourceCode;
	}

	public void setSourceDescription(String sourceDescription) {
		this.sourceDescription = sourceDescription;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
