/*
 * Holds one set of contract-service values in a serializable bean whose setters store values as
 * given. Every numeric field is a Long wrapper rather than a primitive, so null can stand for a
 * missing value. Callers that unbox any of them into a long must check for null first, or they get
 * a NullPointerException.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of a contract's active services (contr_services_active): contract, number, customer,
 * rate plan, service and HLR with the service's life cycle and forced state.
 */
public class ContrServicesModel implements Serializable {

	static final long serialVersionUID = 1L;

	private Long coId;
	private String msisdn;
	private Long customerId;
	private Long productId;
	/**
	 * validFromDate is returned as the same mutable Date object that was set, so changing it
	 * through the getter changes this bean.
	 */
	private Date validFromDate;
	private Long tmCode;
	private Long snCode;
	private Long spCode;
	private Long hlrId;
	/**
	 * Both status fields are free strings, and nothing here restricts them to known values.
	 */
	private String statusLifecycle;
	private String statusForcestate;
	/**
	 * searchTm is a String while tmCode is a Long; the two are stored independently, and nothing
	 * keeps them in step.
	 */
	private String searchTm;

	public Long getCoId() {
		return coId;
	}

	public void setCoId(Long coId) {
		this.coId = coId;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public Long getCustomerId() {
		return customerId;
	}

	public void setCustomerId(Long customerId) {
		this.customerId = customerId;
	}

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public Date getValidFromDate() {
		return validFromDate;
	}

	public void setValidFromDate(Date validFromDate) {
		this.validFromDate = validFromDate;
	}

	public Long getTmCode() {
		return tmCode;
	}

	public void setTmCode(Long tmCode) {
		this.tmCode = tmCode;
	}

	public Long getSnCode() {
		return snCode;
	}

	public void setSnCode(Long snCode) {
		this.snCode = snCode;
	}

	public Long getSpCode() {
		return spCode;
	}

	public void setSpCode(Long spCode) {
		this.spCode = spCode;
	}

	public Long getHlrId() {
		return hlrId;
	}

	public void setHlrId(Long hlrId) {
		this.hlrId = hlrId;
	}

	public String getStatusLifecycle() {
		return statusLifecycle;
	}

	public void setStatusLifecycle(String statusLifecycle) {
		this.statusLifecycle = statusLifecycle;
	}

	public String getStatusForcestate() {
		return statusForcestate;
	}

	public void setStatusForcestate(String statusForcestate) {
		this.statusForcestate = statusForcestate;
	}

	public String getSearchTm() {
		return searchTm;
	}

	public void setSearchTm(String searchTm) {
		this.searchTm = searchTm;
	}
}
