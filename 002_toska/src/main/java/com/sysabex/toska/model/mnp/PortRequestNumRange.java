/*
 * Describes one number range in a port request together with its outcome for that range: bounds,
 * include flag and reject code, payment and product data, validation result and status ids. It is
 * a plain serializable bean whose getters and setters only read and write fields, with no checks
 * or defaults. Every field is a reference type, so each starts null.
 */
package com.sysabex.toska.model.mnp;

import java.io.Serializable;

public class PortRequestNumRange implements Serializable {

	/**
	 * The first five fields start with a capital letter. Their setters assign without this.
	 * because each parameter name differs from its field in case. Renaming a parameter to the
	 * exact field name would turn the assignment into a no-op on the parameter.
	 */
	protected String SequenceId;
	/**
	 * Range bounds are strings, so any comparison between them is textual unless a caller converts
	 * them. Nothing here checks that the start is not after the end.
	 */
	protected String NumberFrom;
	protected String NumberTo;
	/**
	 * This flag, isActive and isCoorporate are strings, and hasNumberChangeRequest is an Integer;
	 * no set of allowed values is enforced here.
	 */
	protected String IncludeFlag;
	protected String RejectCode;
	protected String isActive;
	protected String accountPayType;
	protected String reason;
	/**
	 * The numeric fields use wrapper types, so an unset value is null, and unboxing it into an int
	 * or long throws NullPointerException.
	 */
	protected Integer productType;
	protected Long productID;
	protected Long ncst;
	protected String ssaResult;
	protected Integer validationStatus;
	protected String validationStatusDescription;
	protected Integer mainStatusID;
	protected Integer subStatusID;
	protected Integer hasNumberChangeRequest;

	protected String isCoorporate;
	protected Long contractId;
	protected Integer serviceType;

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
		SequenceId = sequenceId;
	}

	public String getNumberFrom() {
		return NumberFrom;
	}

	public void setNumberFrom(String numberFrom) {
		NumberFrom = numberFrom;
	}

	public String getNumberTo() {
		return NumberTo;
	}

	public void setNumberTo(String numberTo) {
		NumberTo = numberTo;
	}

	public String getIncludeFlag() {
		return IncludeFlag;
	}

	public void setIncludeFlag(String includeFlag) {
		IncludeFlag = includeFlag;
	}

	public String getRejectCode() {
		return RejectCode;
	}

	public void setRejectCode(String rejectCode) {
		RejectCode = rejectCode;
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

	public Integer getServiceType() {
		return serviceType;
	}

	public void setServiceType(Integer serviceType) {
		this.serviceType = serviceType;
	}

}
