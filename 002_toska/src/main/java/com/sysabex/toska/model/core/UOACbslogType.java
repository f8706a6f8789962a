/*
 * Serializable record of an order id, msisdn, amount, date, status and description, each set and
 * read through plain accessors.
 */
package com.sysabex.toska.model.core;

import java.io.Serializable;
import java.util.Date;

/**
 * One call barring service log record.
 */
public class UOACbslogType implements Serializable {

	private static final long serialVersionUID = 1L;

	private String orderId;
	private String msisdn;
	/**
	 * The amount is text, so it is stored exactly as given; any arithmetic needs parsing, e.g. new
	 * BigDecimal("12.50"), which throws NumberFormatException on non-numeric text.
	 */
	private String amount;
	/**
	 * Kept by reference, so changing the returned Date changes this record.
	 */
	private Date transactionDate;
	private String status;
	private String description;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public Date getTransactionDate() {
		return transactionDate;
	}

	public void setTransactionDate(Date transactionDate) {
		this.transactionDate = transactionDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
