/*
 * Carries the churn data of one line in a serializable bean that is filled field by field through
 * its setters. The getters hand back the stored values, and flagDate is returned as the same
 * object that was set.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Churn flag of a line: whether the subscriber is flagged as leaving, since when, and the
 * face-to-face offer status (ProductDeactivationRequest.F2F_OFFER_* codes).
 */
public class ChurnFlag implements Serializable {

	static final long serialVersionUID = 1L;

	private String msisdn;
	/**
	 * customerId is a long, while accountId and entityId are ints, so the latter two cannot hold
	 * values beyond the int range.
	 */
	private long customerId;
	private int accountId;
	private int entityId;
	private boolean prepaid;
	/**
	 * churnFlag defaults to false, so a fresh instance reads as not flagged until
	 * setChurnFlag(true) is called; flagDate stays null unless it is set separately.
	 */
	private boolean churnFlag;
	private Date flagDate;
	/**
	 * f2fStatus is an Integer rather than an int, so null can mark an unknown status. Unboxing a
	 * null value into an int throws NullPointerException.
	 */
	private Integer f2fStatus;
	private String description;

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public long getCustomerId() {
		return customerId;
	}

	public void setCustomerId(long customerId) {
		this.customerId = customerId;
	}

	public int getAccountId() {
		return accountId;
	}

	public void setAccountId(int accountId) {
		this.accountId = accountId;
	}

	public int getEntityId() {
		return entityId;
	}

	public void setEntityId(int entityId) {
		this.entityId = entityId;
	}

	public boolean isPrepaid() {
		return prepaid;
	}

	public void setPrepaid(boolean prepaid) {
		this.prepaid = prepaid;
	}

	public boolean isChurnFlag() {
		return churnFlag;
	}

	public void setChurnFlag(boolean churnFlag) {
		this.churnFlag = churnFlag;
	}

	public Date getFlagDate() {
		return flagDate;
	}

	public void setFlagDate(Date flagDate) {
		this.flagDate = flagDate;
	}

	public Integer getF2fStatus() {
		return f2fStatus;
	}

	public void setF2fStatus(Integer f2fStatus) {
		this.f2fStatus = f2fStatus;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
