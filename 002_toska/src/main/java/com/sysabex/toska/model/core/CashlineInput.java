/*
 * Serializable holder of one entry, linking a subscriber (msisdn, customer id and name) to a
 * CashlineElement with a text, the user and the entry date; the accessors only store and return
 * values.
 */
package com.sysabex.toska.model.core;

import java.io.Serializable;
import java.util.Date;

/**
 * One cashline entry for a subscriber. fillCashlineInput completes the customer fields from
 * the msisdn; saveCashlineInput stores the entry.
 */
public class CashlineInput implements Serializable {

	private static final long serialVersionUID = 1L;

	private String msisdn;
	private Long customerId;
	private String customerName;
	/**
	 * Held by reference: setCashlineElement keeps the object it is given, so later changes to that
	 * element show through this entry.
	 */
	private CashlineElement cashlineElement;
	private String description;
	private String userId;
	/**
	 * Date is mutable and both accessors pass the same object along, so changing a returned Date
	 * changes this entry's date too.
	 */
	private Date inputDate;

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public Long getCustomerId() {
		return customerId;
	}

	public void setCustomerId(Long customerId) {
		this.customerId = customerId;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public CashlineElement getCashlineElement() {
		return cashlineElement;
	}

	public void setCashlineElement(CashlineElement cashlineElement) {
		this.cashlineElement = cashlineElement;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Date getInputDate() {
		return inputDate;
	}

	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}
}
