/*
 * Serializable data holder that pairs an account and customer (ids, name, auto-payment agent) with
 * the charging schedule fields also found in ChargePeriodType: period id and type, weekday and
 * day-of-month starts for collecting and charging, and the collect and charge dates with a
 * description. Every value is a plain field behind a getter and setter with no checks, so any
 * validation is left to callers.
 */
package com.sysabex.toska.model.toplukontorcell;

import java.io.Serializable;

public class AccountChargeType implements Serializable {
	/**
	 * The fixed serialVersionUID lets instances written by earlier builds of this class be read
	 * back. Keep it unchanged for compatible field changes and change it only when old streams
	 * must be rejected.
	 */
	private static final long serialVersionUID = -3638650038944534511L;

	private int accountId;
	private int customerId;
	private String custName;
	private String autoPaymentAgent;
	/**
	 * The schedule fields mirror ChargePeriodType but are all strings here, so weekday and day
	 * values are stored as text and are not parsed by this class.
	 */
	private int chargePerId;
	private String periodType;
	private String collectStartWeekDay;
	private String chargeStartWeekDay;
	private String collectStartDay;
	private String chargeStartDay;
	/**
	 * Collect and charge dates are kept as strings, unlike the java.sql.Date fields in
	 * BaCollectMasterType, and no format is enforced.
	 */
	private String collectDate;
	private String chargeDate;
	private String chargeDes;

	public int getAccountId() {
		return accountId;
	}

	public void setAccountId(int accountId) {
		this.accountId = accountId;
	}

	public String getAutoPaymentAgent() {
		return autoPaymentAgent;
	}

	public void setAutoPaymentAgent(String autoPaymentAgent) {
		this.autoPaymentAgent = autoPaymentAgent;
	}



	public String getChargeDate() {
		return chargeDate;
	}

	public void setChargeDate(String chargeDate) {
		this.chargeDate = chargeDate;
	}

	public String getChargeDes() {
		return chargeDes;
	}

	public void setChargeDes(String chargeDes) {
		this.chargeDes = chargeDes;
	}

	public int getChargePerId() {
		return chargePerId;
	}

	public void setChargePerId(int chargePerId) {
		this.chargePerId = chargePerId;
	}

	public String getChargeStartDay() {
		return chargeStartDay;
	}

	public void setChargeStartDay(String chargeStartDay) {
		this.chargeStartDay = chargeStartDay;
	}

	public String getChargeStartWeekDay() {
		return chargeStartWeekDay;
	}

	public void setChargeStartWeekDay(String chargeStartWeekDay) {
		this.chargeStartWeekDay = chargeStartWeekDay;
	}

	public String getCollectDate() {
		return collectDate;
	}

	public void setCollectDate(String collectDate) {
		this.collectDate = collectDate;
	}

	public String getCollectStartDay() {
		return collectStartDay;
	}

	public void setCollectStartDay(String collectStartDay) {
		this.collectStartDay = collectStartDay;
	}

	public String getCollectStartWeekDay() {
		return collectStartWeekDay;
	}

	public void setCollectStartWeekDay(String collectStartWeekDay) {
		this.collectStartWeekDay = collectStartWeekDay;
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

	public String getPeriodType() {
		return periodType;
	}

	public void setPeriodType(String periodType) {
		this.periodType = periodType;
	}

}
