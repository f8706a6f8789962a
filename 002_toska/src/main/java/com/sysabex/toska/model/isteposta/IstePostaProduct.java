/*
 * A serializable bean for one IstePosta product row: the product id, the customer id, the number,
 * product type, status, creation date and user name, each with a plain getter and setter.
 */
package com.sysabex.toska.model.isteposta;

import java.io.Serializable;

/**
 * An IstePosta (e-mail) product of a customer, as read and written by IstePostaOperations.
 */
public class IstePostaProduct implements Serializable {

	private static final long serialVersionUID = -8894017230372036931L;
	/**
	 * The ids and the status are primitive ints, so each defaults to 0 when it is not set.
	 */
	private int istePostaProductId;
	private int custId;
	private String msisdn;
	private String productType;
	private int status;
	/**
	 * Stored and returned by reference; the bean does not copy the Date.
	 */
	private java.util.Date createDate;
	private String userName;

	public int getIstePostaProductId() {
		return istePostaProductId;
	}

	public void setIstePostaProductId(int istePostaProductId) {
		this.istePostaProductId = istePostaProductId;
	}

	public int getCustId() {
		return custId;
	}

	public void setCustId(int custId) {
		this.custId = custId;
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

	public java.util.Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(java.util.Date createDate) {
		this.createDate = createDate;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
