/*
 * Serializable history entry with an operator, an exp string, a transaction date and a counter.
 * Entries order themselves by transaction date, and PTSHistoryResponseClass inherits that
 * ordering.
 */
package com.sysabex.toska.model.ppas;

import java.io.Serializable;
import java.util.Date;

public class HistoryResponseClass implements Serializable, Cloneable, Comparable {
	private static final long serialVersionUID = 308067934764399452L;

	private String operator;
	private String exp;
	private Date transactionDate;

	/**
	 * Starts at 0 rather than null, so reading it before any set gives 0.0.
	 */
	private Float paymentAndRechargeCounter = 0f;

	public Float getPaymentAndRechargeCounter() {
		return paymentAndRechargeCounter;
	}

	public void setPaymentAndRechargeCounter(Float paymentAndRechargeCounter) {
		this.paymentAndRechargeCounter = paymentAndRechargeCounter;
	}

	/**
	 * Orders ascending by transactionDate, so sorting puts the oldest first. Both dates must be
	 * non-null, and o must be a HistoryResponseClass or the cast throws ClassCastException.
	 */
	@Override
	public int compareTo(Object o) {
		HistoryResponseClass n = (HistoryResponseClass) o;
		int lastCmp = transactionDate.compareTo(n.transactionDate);
		return lastCmp;

	}

	public String getOperator() {
		return this.operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getExp() {
		return exp;
	}

	public void setExp(String exp) {
		this.exp = exp;
	}

	public Date getTransactionDate() {
		return transactionDate;
	}

	public void setTransactionDate(Date transactionDate) {
		this.transactionDate = transactionDate;
	}
}
