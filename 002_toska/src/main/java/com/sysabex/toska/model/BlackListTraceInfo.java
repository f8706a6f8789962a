/*
 * Serializable trace record of nine fields, each with a final getter and setter that store and
 * return the value as given.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Blacklist nedeniyle bloklanan abone icin durum bilgisi tasiyan Model sinifidir.
 */
public class BlackListTraceInfo implements Serializable {

	/**
	 * Explicit so earlier serialized forms keep loading after compatible field changes.
	 */
	private static final long serialVersionUID = 3665847739940180247L;

	private String customerId;
	private String gsmNo;
	/**
	 * blReason holds one reason as text and blacklistReasons holds a separate string; nothing here
	 * relates or parses the two.
	 */
	private String blReason;
	/**
	 * Kept as a String, so no numeric parsing or rounding happens here; callers convert it
	 * themselves.
	 */
	private String debtAmount;
	/**
	 * Short wrappers, so these statuses are null when never set.
	 */
	private Short blacklistStatus;
	private Short ytsStatus;
	private Date suspentionDate;
	private String customerFlag;
	private String blacklistReasons;

	/**
	 * Every accessor is final, so a subclass cannot override one to derive or filter values.
	 */
	public final String getCustomerId() {
		return this.customerId;
	}

	public final void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public final String getGsmNo() {
		return this.gsmNo;
	}

	public final void setGsmNo(String gsmNo) {
		this.gsmNo = gsmNo;
	}

	public final String getBlReason() {
		return this.blReason;
	}

	public final void setBlReason(String blReason) {
		this.blReason = blReason;
	}

	public final String getDebtAmount() {
		return this.debtAmount;
	}

	public final void setDebtAmount(String debtAmount) {
		this.debtAmount = debtAmount;
	}

	public final Short getBlacklistStatus() {
		return this.blacklistStatus;
	}

	public final void setBlacklistStatus(Short blacklistStatus) {
		this.blacklistStatus = blacklistStatus;
	}

	public final Short getYtsStatus() {
		return this.ytsStatus;
	}

	public final void setYtsStatus(Short ytsStatus) {
		this.ytsStatus = ytsStatus;
	}

	public final Date getSuspentionDate() {
		return this.suspentionDate;
	}

	public final void setSuspentionDate(Date suspentionDate) {
		this.suspentionDate = suspentionDate;
	}

	public final String getCustomerFlag() {
		return this.customerFlag;
	}

	public final void setCustomerFlag(String customerFlag) {
		this.customerFlag = customerFlag;
	}

	public final String getBlacklistReasons() {
		return this.blacklistReasons;
	}

	public final void setBlacklistReasons(String blacklistReasons) {
		this.blacklistReasons = blacklistReasons;
	}
}
