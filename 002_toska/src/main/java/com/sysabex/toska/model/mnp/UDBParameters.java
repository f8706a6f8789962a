/*
 * A serializable bean for one number's UDB values: the msisdn, ncst, the product and contract ids,
 * the product type, the account pay type, the main and sub status ids, a corporate flag and the
 * service type, each with a plain getter and setter.
 */
package com.sysabex.toska.model.mnp;

import java.io.Serializable;

/**
 * Subscriber values read from the UDB for one number before a port out; the same values
 * getUDBParametersList fills into each PortRequestNumRange.
 */
public class UDBParameters implements Serializable {

	private static final long serialVersionUID = -2997385437051711063L;
	private String msisdn;
	/**
	 * Every value except msisdn is boxed, so a value that was never set stays null, and unboxing
	 * one without a check throws NullPointerException.
	 */
	private Long ncst;
	private Long productID;
	private Long contractId;
	private Integer productType;
	/**
	 * accountPayType and isCoorporate are kept as text, and their values are not checked here.
	 */
	private String accountPayType;
	private Integer mainStatusID;
	/**
	 * The main and sub status are separate ids, and nothing here ties one to the other.
	 */
	private Integer subStatusID;
	private String isCoorporate;
	private Integer serviceType;

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public Long getNcst() {
		return ncst;
	}

	public void setNcst(Long ncst) {
		this.ncst = ncst;
	}

	public Long getProductID() {
		return productID;
	}

	public void setProductID(Long productID) {
		this.productID = productID;
	}

	public Long getContractId() {
		return contractId;
	}

	public void setContractId(Long contractId) {
		this.contractId = contractId;
	}

	public Integer getProductType() {
		return productType;
	}

	public void setProductType(Integer productType) {
		this.productType = productType;
	}

	public String getAccountPayType() {
		return accountPayType;
	}

	public void setAccountPayType(String accountPayType) {
		this.accountPayType = accountPayType;
	}

	public Integer getMainStatusID() {
		return mainStatusID;
	}

	public void setMainStatusID(Integer mainStatusID) {
		this.mainStatusID = mainStatusID;
	}

	public Integer getSubStatusID() {
		return subStatusID;
	}

	public void setSubStatusID(Integer subStatusID) {
		this.subStatusID = subStatusID;
	}

	public String getIsCoorporate() {
		return isCoorporate;
	}

	public void setIsCoorporate(String isCoorporate) {
		this.isCoorporate = isCoorporate;
	}

	public Integer getServiceType() {
		return serviceType;
	}

	public void setServiceType(Integer serviceType) {
		this.serviceType = serviceType;
	}
}
