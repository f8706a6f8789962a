/*
 * Serializable holder of one subscriber value record: msisdn, account group type and value,
 * toplamAramaAraligi, user id and insert date, set and read through plain accessors.
 */
package com.sysabex.toska.model.core;

import java.io.Serializable;
import java.util.Date;

/**
 * One predefined value of a subscriber: the value type, the value and the total call
 * interval.
 */
public class UOAPredefinedType implements Serializable {

	private static final long serialVersionUID = 1L;

	private String msisdn;
	/**
	 * Unlike UOAComplType, where accountGroupType is an int, here it is a String, so comparing the
	 * two needs a conversion such as Integer.parseInt, which throws on non-numeric text.
	 */
	private String accountGroupType;
	private String accountGroupValue;
	private String toplamAramaAraligi;
	private String userId;
	/**
	 * Kept by reference and not copied, so changing it changes this record.
	 */
	private Date insertDate;

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public String getAccountGroupType() {
		return accountGroupType;
	}

	public void setAccountGroupType(String accountGroupType) {
		this.accountGroupType = accountGroupType;
	}

	public String getAccountGroupValue() {
		return accountGroupValue;
	}

	public void setAccountGroupValue(String accountGroupValue) {
		this.accountGroupValue = accountGroupValue;
	}

	public String getToplamAramaAraligi() {
		return toplamAramaAraligi;
	}

	public void setToplamAramaAraligi(String toplamAramaAraligi) {
		this.toplamAramaAraligi = toplamAramaAraligi;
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
