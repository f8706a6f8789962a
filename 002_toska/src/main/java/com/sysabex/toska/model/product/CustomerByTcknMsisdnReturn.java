/*
 * Adds the customer and contract ids, the identity number, the GSM number and the name to the
 * fields it inherits from OperationResult.
 */
package com.sysabex.toska.model.product;

import com.sysabex.toska.model.util.OperationResult;

import java.io.Serializable;

/**
 * The customer found for an identity number and a GSM number together.
 */
public class CustomerByTcknMsisdnReturn extends OperationResult implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The ids and tckn are primitive longs, so an instance never filled reads 0 rather than null.
	 */
	private long customerId;
	private long contractId;
	/**
	 * Kept as a number while msisdn is text, so a leading zero in an identity number would not
	 * survive.
	 */
	private long tckn;
	private String msisdn;
	private String firstName;
	private String lastName;

	public long getCustomerId() {
		return customerId;
	}

	public void setCustomerId(long customerId) {
		this.customerId = customerId;
	}

	public long getContractId() {
		return contractId;
	}

	public void setContractId(long contractId) {
		this.contractId = contractId;
	}

	public long getTckn() {
		return tckn;
	}

	public void setTckn(long tckn) {
		this.tckn = tckn;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
}
