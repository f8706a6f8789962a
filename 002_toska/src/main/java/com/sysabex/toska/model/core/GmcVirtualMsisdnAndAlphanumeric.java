package com.sysabex.toska.model.core;

import java.io.Serializable;

/**
 * Some fields are package-private and some private. The package-private ones can be changed from
 * this package without the setters.
 */
public class GmcVirtualMsisdnAndAlphanumeric implements Serializable{
	
	private static final long serialVersionUID = 6292054184683629635L;
	/**
	 * @return the paymentType
	 */
	public int getPaymentType() {
		return paymentType;
	}
	/**
	 * @param paymentType the paymentType to set
	 */
	public void setPaymentType(int paymentType) {
		this.paymentType = paymentType;
	}
	long customerId;
	String virtualMsisdn;
	String corporateId;
	/**
	 * usageType is an int here but a String in GmcServiceModel, so values cannot be compared
	 * across the two classes without conversion.
	 */
	int usageType;
	String alphanumeric;
	int alphanumericType;
	String shortNumber;
	int tmCode;
	String tmCodeDesc;
	int paymentType;
	/**
	 * cspsServiceId is a long here but a String in GmcVirtualMsisdnCommitmentDetail. Moving a
	 * value between them needs parsing, which fails on non-numeric text.
	 */
	long cspsServiceId;
	String productId;
	/**
	 * @return the productId
	 */
	public String getProductId() {
		return productId;
	}
	/**
	 * @param productId the productId to set
	 */
	public void setProductId(String productId) {
		this.productId = productId;
	}
	/**
	 * @return the cspsServiceId
	 */
	public long getCspsServiceId() {
		return cspsServiceId;
	}
	/**
	 * @param cspsServiceId the cspsServiceId to set
	 */
	public void setCspsServiceId(long cspsServiceId) {
		this.cspsServiceId = cspsServiceId;
	}
	private String commitment;
	/**
	 * tckno is an int, so it holds values only up to 2147483647 and keeps no leading zeros.
	 */
	private int tckno;
	/**
	 * international and directedMsg are plain ints with no range check. Unset reads as 0.
	 */
	private int international;
	private int directedMsg;
	/**
	 * The bean property names follow the accessors, so mapping by name must use contracttorCode
	 * exactly as spelled.
	 */
	String contracttorCode;
	int contractorProduct;
	
	

	/**
	 * @return the customerId
	 */
	public long getCustomerId() {
		return customerId;
	}
	/**
	 * @param customerId the customerId to set
	 */
	public void setCustomerId(long customerId) {
		this.customerId = customerId;
	}
	/**
	 * @return the virtualMsisdn
	 */
	public String getVirtualMsisdn() {
		return virtualMsisdn;
	}
	/**
	 * @param virtualMsisdn the virtualMsisdn to set
	 */
	public void setVirtualMsisdn(String virtualMsisdn) {
		this.virtualMsisdn = virtualMsisdn;
	}
	/**
	 * @return the corporateId
	 */
	public String getCorporateId() {
		return corporateId;
	}
	/**
	 * @param corporateId the corporateId to set
	 */
	public void setCorporateId(String corporateId) {
		this.corporateId = corporateId;
	}
	/**
	 * @return the usageType
	 */
	public int getUsageType() {
		return usageType;
	}
	/**
	 * @param usageType the usageType to set
	 */
	public void setUsageType(int usageType) {
		this.usageType = usageType;
	}
	/**
	 * @return the alphanumeric
	 */
	public String getAlphanumeric() {
		return alphanumeric;
	}
	/**
	 * @param alphanumeric the alphanumeric to set
	 */
	public void setAlphanumeric(String alphanumeric) {
		this.alphanumeric = alphanumeric;
	}
	/**
	 * @return the alphanumericType
	 */
	public int getAlphanumericType() {
		return alphanumericType;
	}
	/**
	 * @param alphanumericType the alphanumericType to set
	 */
	public void setAlphanumericType(int alphanumericType) {
		this.alphanumericType = alphanumericType;
	}
	/**
	 * @return the shortNumber
	 */
	public String getShortNumber() {
		return shortNumber;
	}
	/**
	 * @param shortNumber the shortNumber to set
	 */
	public void setShortNumber(String shortNumber) {
		this.shortNumber = shortNumber;
	}
	/**
	 * @return the tmCode
	 */
	public int getTmCode() {
		return tmCode;
	}
	/**
	 * @param tmCode the tmCode to set
	 */
	public void setTmCode(int tmCode) {
		this.tmCode = tmCode;
	}
	/**
	 * @return the tmCodeDesc
	 */
	public String getTmCodeDesc() {
		return tmCodeDesc;
	}
	/**
	 * @param tmCodeDesc the tmCodeDesc to set
	 */
	public void setTmCodeDesc(String tmCodeDesc) {
		this.tmCodeDesc = tmCodeDesc;
	}
	/**
	 * @return the contracttorCode
	 */
	public String getContracttorCode() {
		return contracttorCode;
	}
	/**
	 * @param contracttorCode the contracttorCode to set
	 */
	public void setContracttorCode(String contracttorCode) {
		this.contracttorCode = contracttorCode;
	}
	/**
	 * @return the contractorProduct
	 */
	public int getContractorProduct() {
		return contractorProduct;
	}
	/**
	 * @param contractorProduct the contractorProduct to set
	 */
	public void setContractorProduct(int contractorProduct) {
		this.contractorProduct = contractorProduct;
	}

	public String getCommitment() {
		return commitment;
	}
	public void setCommitment(String commitment) {
		this.commitment = commitment;
	}
	/**
	 * Stores the value as given. The setter is declared before the getter, which has no effect.
	 */
	public void setTckno(int tckno) {
		this.tckno = tckno;
	}
	public int getTckno() {
		return tckno;
	}
	public void setInternational(int international) {
		this.international = international;
	}
	public int getInternational() {
		return international;
	}
	public int getDirectedMsg() {
		return directedMsg;
	}
	public void setDirectedMsg(int directedMsg) {
		this.directedMsg = directedMsg;
	}

}
