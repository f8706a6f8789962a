/*
 * Plain serializable holder of six key values, each set and read through its own getter and setter
 * with no checks, so every field starts null and stays null until a caller sets it.
 */
package com.sysabex.toska.model.core;

import java.io.Serializable;

/**
 * Key part of a location save: whose address the result rows belong to and who sends them.
 */
public class AddressWSKeyPrmData implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Customer and contract ids are boxed Long, so null can stand for an id that was not supplied,
	 * unlike a primitive that would default to 0.
	 */
	private Long customerId;
	private Long contractId;
	private String msisdn;
	private String addressType;
	private String userName;
	private String channel;

	public Long getCustomerId() {
		return customerId;
	}

	public void setCustomerId(Long customerId) {
		this.customerId = customerId;
	}

	public Long getContractId() {
		return contractId;
	}

	public void setContractId(Long contractId) {
		this.contractId = contractId;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public String getAddressType() {
		return addressType;
	}

	public void setAddressType(String addressType) {
		this.addressType = addressType;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}
}
