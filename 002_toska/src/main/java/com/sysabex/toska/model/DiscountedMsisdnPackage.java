/*
 * Describes one discounted-number package in a serializable bean: its rate, number limits, payment
 * type, processing record and zone group limits, each stored through a plain setter. The
 * zoneGroupLimits list is kept by reference, so the caller that sets it and this bean share the
 * same list.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;

/**
 * Package of discounted (friends and family) numbers: its discount, how many numbers it allows
 * and the zone groups it limits.
 */
public class DiscountedMsisdnPackage implements Serializable {

	static final long serialVersionUID = 1L;

	private int id;
	private String description;
	/**
	 * discountRate is a float, so decimal rates are stored only to float precision; for example,
	 * 0.1f is not exactly one tenth.
	 */
	private float discountRate;
	private String fafIndicator;
	/**
	 * No check keeps minNoAllowed at or below maxNoAllowed, and both default to 0.
	 */
	private int maxNoAllowed;
	private int minNoAllowed;
	private int paymentType;
	/**
	 * processDate is a java.sql.Timestamp and is returned as the same mutable object that was set.
	 */
	private Timestamp processDate;
	private boolean used;
	private String userName;
	private int vsCode;
	/**
	 * This list is null until setZoneGroupLimits is called, so callers iterating it must handle
	 * that case.
	 */
	private List<RatePlanDiscountPropertyZoneGroup> zoneGroupLimits;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public float getDiscountRate() {
		return discountRate;
	}

	public void setDiscountRate(float discountRate) {
		this.discountRate = discountRate;
	}

	public String getFafIndicator() {
		return fafIndicator;
	}

	public void setFafIndicator(String fafIndicator) {
		this.fafIndicator = fafIndicator;
	}

	public int getMaxNoAllowed() {
		return maxNoAllowed;
	}

	public void setMaxNoAllowed(int maxNoAllowed) {
		this.maxNoAllowed = maxNoAllowed;
	}

	public int getMinNoAllowed() {
		return minNoAllowed;
	}

	public void setMinNoAllowed(int minNoAllowed) {
		this.minNoAllowed = minNoAllowed;
	}

	public int getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(int paymentType) {
		this.paymentType = paymentType;
	}

	public Timestamp getProcessDate() {
		return processDate;
	}

	public void setProcessDate(Timestamp processDate) {
		this.processDate = processDate;
	}

	public boolean isUsed() {
		return used;
	}

	public void setUsed(boolean used) {
		this.used = used;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public int getVsCode() {
		return vsCode;
	}

	public void setVsCode(int vsCode) {
		this.vsCode = vsCode;
	}

	public List<RatePlanDiscountPropertyZoneGroup> getZoneGroupLimits() {
		return zoneGroupLimits;
	}

	public void setZoneGroupLimits(List<RatePlanDiscountPropertyZoneGroup> zoneGroupLimits) {
		this.zoneGroupLimits = zoneGroupLimits;
	}
}
