/*
 * Holds one invoice's identifiers, type, posting period, dates, amounts, bill cycle and subscriber
 * number behind plain getters and setters that store values without validation; a new instance has
 * zero id and amounts and null strings and dates.
 */
package com.sysabex.toska.model.ws;

import java.io.Serializable;
import java.util.Date;

/**
 * Invoice as the web services send it.
 */
public class Invoice implements Serializable {

	static final long serialVersionUID = 1L;

	private long id;
	private String referenceNo;
	private String type;
	private String postingPeriod;
	/**
	 * Both Date fields are kept as the caller's own objects, so later changes to a passed-in Date
	 * show in this invoice.
	 */
	private Date date;
	private Date dueDate;
	private double amount;
	/**
	 * Set independently of amount; nothing relates the two, so amount 100.0 with openAmount 0.0
	 * stays exactly as set.
	 */
	private double openAmount;
	private String billCycle;
	private String msisdn;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getReferenceNo() {
		return referenceNo;
	}

	public void setReferenceNo(String referenceNo) {
		this.referenceNo = referenceNo;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getPostingPeriod() {
		return postingPeriod;
	}

	public void setPostingPeriod(String postingPeriod) {
		this.postingPeriod = postingPeriod;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public Date getDueDate() {
		return dueDate;
	}

	public void setDueDate(Date dueDate) {
		this.dueDate = dueDate;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public double getOpenAmount() {
		return openAmount;
	}

	public void setOpenAmount(double openAmount) {
		this.openAmount = openAmount;
	}

	public String getBillCycle() {
		return billCycle;
	}

	public void setBillCycle(String billCycle) {
		this.billCycle = billCycle;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
}
