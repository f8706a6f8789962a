/*
 * A serializable bean of one call detail request: the msisdn, the request date, the period, a case
 * category, an email, a package id, a status and the user name. It has accessors only, with no
 * checks.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

/**
 * A prepaid subscriber's request for a call detail listing of one period.
 */
public class CallDetailPrepaid implements Serializable {

	static final long serialVersionUID = 1L;

	/**
	 * id, packageId and status are primitive ints, so each reads as 0 until set.
	 */
	private int id;
	private String msisdn;
	private Date requestDate;
	/**
	 * The period is kept as free text; the bean does not check its format.
	 */
	private String period;
	private String caseCategory;
	private String email;
	private int packageId;
	private int status;
	private String userName;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public Date getRequestDate() {
		return requestDate;
	}

	public void setRequestDate(Date requestDate) {
		// The Date object is stored as passed, so later changes made to it through another
		// reference show in this bean.
		this.requestDate = requestDate;
	}

	public String getPeriod() {
		return period;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public String getCaseCategory() {
		return caseCategory;
	}

	public void setCaseCategory(String caseCategory) {
		this.caseCategory = caseCategory;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public int getPackageId() {
		return packageId;
	}

	public void setPackageId(int packageId) {
		this.packageId = packageId;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
