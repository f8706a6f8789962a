/*
 * Serializable carrier for one number range in a port request, together with its status, product
 * and validation details. Every field uses a wrapper or String type, so any value can be null
 * until a caller sets it. Each getter and setter reads or writes one field directly, with no
 * checks or conversion.
 */
package com.sysabex.toska.model.mnp;

import java.io.Serializable;

public class PortRequestNumRange implements Serializable{
	
	/**
	 * The first five fields start with a capital letter, so each setter assigns through this to a
	 * differently cased parameter; renaming either side means changing the matching accessor pair
	 * too.
	 */
	protected String	SequenceId;
	
	/**
	 * Both range ends are Strings, so nothing in this class parses them or checks that NumberFrom
	 * comes before NumberTo.
	 */
	protected String	NumberFrom;
	
	protected String	NumberTo;
	
	/**
	 * This flag and isActive and isCoorporate are Strings rather than booleans, and this class
	 * gives no meaning to their values; callers decide it.
	 */
	protected String	IncludeFlag;
	
	/**
	 * Fields are protected, so subclasses and classes in the same package can write them without
	 * going through the setters.
	 */
	protected String	RejectCode;
	
	protected String isActive;
	
	protected String accountPayType;
	
	protected String reason;
	
	protected Integer productType;
	
	protected Long productID;
	
	protected Long ncst;
	
	protected String ssaResult;
	
	/**
	 * The numeric status and its text description are separate fields, and nothing here keeps them
	 * in step.
	 */
	protected Integer validationStatus;
	
	protected String validationStatusDescription;
	
	/**
	 * The main and sub status IDs are set independently; no setter checks that a sub status
	 * belongs to its main status.
	 */
	protected Integer mainStatusID;
	
	protected Integer subStatusID;
	
	/**
	 * An Integer rather than a boolean, so null, zero and any other number are all possible stored
	 * values.
	 */
	protected Integer hasNumberChangeRequest;
	
	protected String isCoorporate;
	
	protected Long contractId;

	public Integer getHasNumberChangeRequest() {
		return hasNumberChangeRequest;
	}

	public void setHasNumberChangeRequest(Integer hasNumberChangeRequest) {
		this.hasNumberChangeRequest = hasNumberChangeRequest;
	}

	public String getAccountPayType() {
		return accountPayType;
	}

	public void setAccountPayType(String accountPayType) {
		this.accountPayType = accountPayType;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public Integer getProductType() {
		return productType;
	}

	public void setProductType(Integer productType) {
		this.productType = productType;
	}

	public Long getProductID() {
		return productID;
	}

	public void setProductID(Long productID) {
		this.productID = productID;
	}

	public Long getNcst() {
		return ncst;
	}

	public void setNcst(Long ncst) {
		this.ncst = ncst;
	}

	public String getSsaResult() {
		return ssaResult;
	}

	public void setSsaResult(String ssaResult) {
		this.ssaResult = ssaResult;
	}

	public Integer getValidationStatus() {
		return validationStatus;
	}

	public void setValidationStatus(Integer validationStatus) {
		this.validationStatus = validationStatus;
	}

	public String getValidationStatusDescription() {
		return validationStatusDescription;
	}

	public void setValidationStatusDescription(String validationStatusDescription) {
		this.validationStatusDescription = validationStatusDescription;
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

	public String getIsActive() {
		return isActive;
	}

	public void setIsActive(String isActive) {
		this.isActive = isActive;
	}

	public String getSequenceId() {
		return SequenceId;
	}

	public void setSequenceId(String sequenceId) {
		this.SequenceId = sequenceId;
	}

	public String getNumberFrom() {
		return NumberFrom;
	}

	public void setNumberFrom(String numberFrom) {
		this.NumberFrom = numberFrom;
	}

	public String getNumberTo() {
		return NumberTo;
	}

	public void setNumberTo(String numberTo) {
		this.NumberTo = numberTo;
	}

	public String getIncludeFlag() {
		return IncludeFlag;
	}

	public void setIncludeFlag(String includeFlag) {
		this.IncludeFlag = includeFlag;
	}

	public String getRejectCode() {
		return RejectCode;
	}

	public void setRejectCode(String rejectCode) {
		this.RejectCode = rejectCode;
	}

	public String getIsCoorporate() {
		return isCoorporate;
	}

	public void setIsCoorporate(String isCoorporate) {
		this.isCoorporate = isCoorporate;
	}

	public Long getContractId() {
		return contractId;
	}

	public void setContractId(Long contractId) {
		this.contractId = contractId;
	}
	
}
