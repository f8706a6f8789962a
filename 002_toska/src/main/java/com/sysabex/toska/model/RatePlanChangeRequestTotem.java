/*
 * Serializable holder for one requested rate plan change: channel and user as strings, a status
 * and error message, request and process dates, and the requested RatePlan, AdvantagePackage and
 * discounted MSISDN groups, each kept in a plain field with no checks.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class RatePlanChangeRequestTotem implements Serializable {
	
	static final long serialVersionUID = -795724269546434788L;

	private String channel;
	private String requestStatus;
	/**
	 * java.util.Date here, while RatePlanChange uses java.sql.Date and Timestamp; those subclasses
	 * fit these fields, but not the other way round.
	 */
	private Date requestDate;
	private Date processDate;
	private String errorMessage;
	private RatePlan requestedRatePlan;
	private AdvantagePackage advantagePackage;
	/**
	 * Raw List whose element type this class does not fix; the setter keeps the caller's list
	 * itself, not a copy.
	 */
	private List discountedMsisdnGroups;
	private String user;
	
	public String getChannel() {
		return channel;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public Date getRequestDate() {
		return requestDate;
	}

	public Date getProcessDate() {
		return processDate;
	}

	public String getRequestStatus() {
		return requestStatus;
	}

	public void setChannel(String string) {
		channel = string;
	}

	public void setErrorMessage(String string) {
		errorMessage = string;
	}


	public void setRequestDate(Date date) {
		requestDate = date;
	}

	public void setProcessDate(Date date) {
		processDate = date;
	}

	public void setRequestStatus(String string) {
		requestStatus = string;
	}

	public RatePlan getRequestedRatePlan() {
		return requestedRatePlan;
	}

	public void setRequestedRatePlan(RatePlan plan) {
		requestedRatePlan = plan;
	}

	public AdvantagePackage getAdvantagePackage() {
		return advantagePackage;
	}

	public void setAdvantagePackage(AdvantagePackage advantagePackage) {
		this.advantagePackage = advantagePackage;
	}

	public List getDiscountedMsisdnGroups() {
		return discountedMsisdnGroups;
	}

	public void setDiscountedMsisdnGroups(List list) {
		discountedMsisdnGroups = list;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String string) {
		user = string;
	}

}
