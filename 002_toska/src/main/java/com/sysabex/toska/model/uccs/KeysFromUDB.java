/*
 * Holds the keys found for one number: customer, product and contract ids, the customer code and
 * the payment type, each with a plain getter and setter.
 */
package com.sysabex.toska.model.uccs;

import java.io.Serializable;

/**
 * Keys of a subscriber read from the UDB for a number.
 */
public class KeysFromUDB implements Serializable {

	private static final long serialVersionUID = 8060419286426000791L;
	private String msisdn;
	/**
	 * Primitive longs, so ids that were never set read 0, not null.
	 */
	private long customerId;
	private long productId;
	private long contractId;
	/**
	 * Unlike the numeric ids, the customer code is text and starts null.
	 */
	private String customerCode;
	private int paymentType;

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public long getCustomerId() {
		return customerId;
	}

	public void setCustomerId(long customerId) {
		this.customerId = customerId;
	}

	public long getProductId() {
		return productId;
	}

	public void setProductId(long productId) {
		this.productId = productId;
	}

	public long getContractId() {
		return contractId;
	}

	public void setContractId(long contractId) {
		this.contractId = contractId;
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}

	public int getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(int paymentType) {
		this.paymentType = paymentType;
	}
}
