/*
 * A serializable bean for one IstePosta subscription request, with plain getters and setters. It
 * has the fields of IstePostaProduct except the creation date and adds a channel; its customer id
 * is named customerId, where IstePostaProduct uses custId.
 */
package com.sysabex.toska.model.isteposta;

import java.io.Serializable;

/**
 * IstePosta subscription sent to WebServiceIstePostaOperations to create a product or change its
 * status.
 */
public class IstePostaSubscriptionInfo implements Serializable {

	private static final long serialVersionUID = 2293725508911466812L;
	/**
	 * Primitive ints, so a product id, customer id or status that was never set reads as 0.
	 */
	private int istePostaProductId;
	private int customerId;
	private String msisdn;
	private String productType;
	private int status;
	/**
	 * The channel is free text, and nothing here checks its value.
	 */
	private String channel;
	private String userName;

	public int getIstePostaProductId() {
		return istePostaProductId;
	}

	public void setIstePostaProductId(int istePostaProductId) {
		this.istePostaProductId = istePostaProductId;
	}

	public int getCustomerId() {
		return customerId;
	}

	public void setCustomerId(int customerId) {
		this.customerId = customerId;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
