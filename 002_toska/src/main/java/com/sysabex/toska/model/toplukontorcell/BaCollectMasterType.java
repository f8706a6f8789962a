/*
 * Serializable header record for a collect. It holds the collect id and date, customer id and
 * name, sanalMsisdn, Oxhact, isBilling and auto-payment agent values, account and coId, and a set
 * of java.sql.Date milestones: cancel, mutabakat, last collect, activation, expiry, charge, text
 * out, agent collect and return. It also holds an amount with exchange code and currency, a return
 * code and description, a status, a penalty count and manuelTahsilat. Each accessor reads or
 * writes one field with no conversion or checks, so numbers default to 0 and strings and dates to
 * null.
 */
package com.sysabex.toska.model.toplukontorcell;

import java.io.Serializable;
import java.sql.Date;

public class BaCollectMasterType implements Serializable {
	/**
	 * An explicit serialVersionUID means deserialization accepts streams from earlier builds as
	 * long as this value matches, instead of comparing a value computed from the class shape.
	 */
	private static final long serialVersionUID = 7801952223065400633L;

	private int collectId;
	/**
	 * collectDate is a String while every other date field here is java.sql.Date, so this class
	 * neither parses nor formats it.
	 */
	private String collectDate;
	private int customerId;
	private String custName;
	private String sanalMsisdn;
	/**
	 * The field starts with an upper-case letter. Tools that read properties through getOxhact and
	 * setOxhact see it as oxhact, while field-based mapping sees Oxhact.
	 */
	private String Oxhact;
	private String isBilling;
	private String autoPaymentAgent;
	private Date collectDateCancel;
	private Date mutabakatDate;
	private Date lastCollectDate;
	private int coId;
	private int accountId;
	private Date activatedDate;
	private Date expireDate;
	/**
	 * amount is an int with a separate exchangeCode and currency, so those fields set the unit of
	 * the number and no conversion happens here.
	 */
	private int amount;
	private int exchangeCode;
	private String currency;
	private Date chargeDate;
	private Date textOutDate;
	private Date agentCollectDate;
	private Date retDate;
	/**
	 * retCode is an int here but a String in BaCollectDetLimitType.
	 */
	private int retCode;
	private String retDesc;
	private int status;
	private int collectPenaltyCount;
	private String manuelTahsilat;

	public int getAccountId() {
		return accountId;
	}

	public void setAccountId(int accountId) {
		this.accountId = accountId;
	}

	public Date getActivatedDate() {
		return activatedDate;
	}

	public void setActivatedDate(Date activatedDate) {
		this.activatedDate = activatedDate;
	}

	public Date getAgentCollectDate() {
		return agentCollectDate;
	}

	public void setAgentCollectDate(Date agentCollectDate) {
		this.agentCollectDate = agentCollectDate;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public String getAutoPaymentAgent() {
		return autoPaymentAgent;
	}

	public void setAutoPaymentAgent(String autoPaymentAgent) {
		this.autoPaymentAgent = autoPaymentAgent;
	}

	public Date getChargeDate() {
		return chargeDate;
	}

	public void setChargeDate(Date chargeDate) {
		this.chargeDate = chargeDate;
	}

	public int getCoId() {
		return coId;
	}

	public void setCoId(int coId) {
		this.coId = coId;
	}

	public String getCollectDate() {
		return collectDate;
	}

	public void setCollectDate(String collectDate) {
		this.collectDate = collectDate;
	}

	public Date getCollectDateCancel() {
		return collectDateCancel;
	}

	public void setCollectDateCancel(Date collectDateCancel) {
		this.collectDateCancel = collectDateCancel;
	}

	public int getCollectId() {
		return collectId;
	}

	public void setCollectId(int collectId) {
		this.collectId = collectId;
	}

	public int getCollectPenaltyCount() {
		return collectPenaltyCount;
	}

	public void setCollectPenaltyCount(int collectPenaltyCount) {
		this.collectPenaltyCount = collectPenaltyCount;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public int getCustomerId() {
		return customerId;
	}

	public void setCustomerId(int customerId) {
		this.customerId = customerId;
	}

	public int getExchangeCode() {
		return exchangeCode;
	}

	public void setExchangeCode(int exchangeCode) {
		this.exchangeCode = exchangeCode;
	}

	public Date getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(Date expireDate) {
		this.expireDate = expireDate;
	}

	public String getIsBilling() {
		return isBilling;
	}

	public void setIsBilling(String isBilling) {
		this.isBilling = isBilling;
	}

	public Date getLastCollectDate() {
		return lastCollectDate;
	}

	public void setLastCollectDate(Date lastCollectDate) {
		this.lastCollectDate = lastCollectDate;
	}

	public String getManuelTahsilat() {
		return manuelTahsilat;
	}

	public void setManuelTahsilat(String manuelTahsilat) {
		this.manuelTahsilat = manuelTahsilat;
	}

	public Date getMutabakatDate() {
		return mutabakatDate;
	}

	public void setMutabakatDate(Date mutabakatDate) {
		this.mutabakatDate = mutabakatDate;
	}

	public String getOxhact() {
		return Oxhact;
	}

	public void setOxhact(String oxhact) {
		// No this. prefix is needed because the parameter oxhact differs from the field Oxhact
		// only in case.
		Oxhact = oxhact;
	}

	public int getRetCode() {
		return retCode;
	}

	public void setRetCode(int retCode) {
		this.retCode = retCode;
	}

	public Date getRetDate() {
		return retDate;
	}

	public void setRetDate(Date retDate) {
		this.retDate = retDate;
	}

	public String getRetDesc() {
		return retDesc;
	}

	public void setRetDesc(String retDesc) {
		this.retDesc = retDesc;
	}

	public String getSanalMsisdn() {
		return sanalMsisdn;
	}

	public void setSanalMsisdn(String sanalMsisdn) {
		this.sanalMsisdn = sanalMsisdn;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public Date getTextOutDate() {
		return textOutDate;
	}

	public void setTextOutDate(Date textOutDate) {
		this.textOutDate = textOutDate;
	}

}
