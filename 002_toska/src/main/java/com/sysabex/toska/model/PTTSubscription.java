/*
 * Holds one subscription's subscriber, number, package, payment type, brand, login, status and
 * validity dates in a serializable bean whose setters store values unchecked.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Push-to-talk subscription of a number.
 */
public class PTTSubscription implements Serializable {

	static final long serialVersionUID = 1L;

	/**
	 * subscriberId and packageId are primitive longs, so an unset id reads as 0 rather than null.
	 */
	private long subscriberId;
	private String msisdn;
	private long packageId;
	private int paymentType;
	/**
	 * brandId is a String while the other ids are numbers, and it stays null until set.
	 */
	private String brandId;
	private int loginId;
	/**
	 * status is a bare int code, and nothing here limits it to known values.
	 */
	private int status;
	/**
	 * Both dates are mutable Date objects shared by reference, and no check keeps endDate after
	 * startDate.
	 */
	private Date startDate;
	private Date endDate;

	public long getSubscriberId() {
		return subscriberId;
	}

	public void setSubscriberId(long subscriberId) {
		this.subscriberId = subscriberId;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public long getPackageId() {
		return packageId;
	}

	public void setPackageId(long packageId) {
		this.packageId = packageId;
	}

	public int getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(int paymentType) {
		this.paymentType = paymentType;
	}

	public String getBrandId() {
		return brandId;
	}

	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}

	public int getLoginId() {
		return loginId;
	}

	public void setLoginId(int loginId) {
		this.loginId = loginId;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
}
