/*
 * Records one fee's sequence number, type, amount, dates, period and codes in a serializable bean
 * whose setters store values without checks.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

/**
 * One fee charged to a line.
 */
public class Fees implements Serializable {

	static final long serialVersionUID = 1L;

	private long sequenceNo;
	private String feeType;
	/**
	 * amount is a double, so sums of many fees can pick up binary rounding error; for example, 0.1
	 * + 0.2 gives 0.30000000000000004.
	 */
	private double amount;
	private String remark;
	/**
	 * validFrom and entryDate are mutable Date objects returned by reference, so altering a
	 * returned Date changes this fee.
	 */
	private Date validFrom;
	private Date entryDate;
	/**
	 * period and snCode are ints that default to 0, so an unset value cannot be told apart from an
	 * explicitly set 0.
	 */
	private int period;
	private int snCode;
	private String glCode;
	private String userName;

	public long getSequenceNo() {
		return sequenceNo;
	}

	public void setSequenceNo(long sequenceNo) {
		this.sequenceNo = sequenceNo;
	}

	public String getFeeType() {
		return feeType;
	}

	public void setFeeType(String feeType) {
		this.feeType = feeType;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Date getValidFrom() {
		return validFrom;
	}

	public void setValidFrom(Date validFrom) {
		this.validFrom = validFrom;
	}

	public Date getEntryDate() {
		return entryDate;
	}

	public void setEntryDate(Date entryDate) {
		this.entryDate = entryDate;
	}

	public int getPeriod() {
		return period;
	}

	public void setPeriod(int period) {
		this.period = period;
	}

	public int getSnCode() {
		return snCode;
	}

	public void setSnCode(int snCode) {
		this.snCode = snCode;
	}

	public String getGlCode() {
		return glCode;
	}

	public void setGlCode(String glCode) {
		this.glCode = glCode;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
