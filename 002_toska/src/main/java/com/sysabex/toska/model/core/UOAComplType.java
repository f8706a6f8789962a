/*
 * Serializable holder of a subscriber's msisdn, account group type, user id and insert date, with
 * plain accessors.
 */
package com.sysabex.toska.model.core;

import java.io.Serializable;
import java.util.Date;

/**
 * One comp-list (merchant list) entry of a subscriber.
 */
public class UOAComplType implements Serializable {

	private static final long serialVersionUID = 1L;

	private String msisdn;
	/**
	 * A primitive int, so an unset type reads as 0, the same as a type set to 0.
	 */
	private int accountGroupType;
	private String userId;
	/**
	 * Kept by reference, so callers share the same Date object with this entry.
	 */
	private Date insertDate;

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public int getAccountGroupType() {
		return accountGroupType;
	}

	public void setAccountGroupType(int accountGroupType) {
		this.accountGroupType = accountGroupType;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Date getInsertDate() {
		return insertDate;
	}

	public void setInsertDate(Date insertDate) {
		this.insertDate = insertDate;
	}
}
