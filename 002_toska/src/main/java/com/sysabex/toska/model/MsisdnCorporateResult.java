/*
 * Extends OperationResult with the number, customer type and corporate details, so a caller
 * receives the outcome and the lookup data in one serializable object.
 */
package com.sysabex.toska.model;

import com.sysabex.toska.model.util.OperationResult;

import java.io.Serializable;

/**
 * Customer type of a number and, for a corporate line, its corporate customer, on top of the
 * result code and description.
 */
public class MsisdnCorporateResult extends OperationResult implements Serializable {

	static final long serialVersionUID = 1L;

	private String msisdn;
	/**
	 * customerType is an int that defaults to 0. customerTypeDesc is stored separately, and
	 * nothing keeps the two in step.
	 */
	private int customerType;
	private String customerTypeDesc;
	/**
	 * corporateId is a Long, so it can stay null when no corporate customer is set.
	 */
	private Long corporateId;
	private String corporateName;

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public int getCustomerType() {
		return customerType;
	}

	public void setCustomerType(int customerType) {
		this.customerType = customerType;
	}

	public String getCustomerTypeDesc() {
		return customerTypeDesc;
	}

	public void setCustomerTypeDesc(String customerTypeDesc) {
		this.customerTypeDesc = customerTypeDesc;
	}

	public Long getCorporateId() {
		return corporateId;
	}

	public void setCorporateId(Long corporateId) {
		this.corporateId = corporateId;
	}

	public String getCorporateName() {
		return corporateName;
	}

	public void setCorporateName(String corporateName) {
		this.corporateName = corporateName;
	}
}
