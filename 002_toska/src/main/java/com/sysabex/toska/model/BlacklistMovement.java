/*
 * Serializable record of one movement for a subscriber number: who acted, what was done, two
 * dates, a status and a reason code, all held by plain accessors with no checks.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

public class BlacklistMovement implements Serializable {

	static final long serialVersionUID = -6178197010193495750L;

	/**
	 * Abone numarasi
	 */
	private String MSISDN;

	/**
	 * Yapilan islem
	 */
	private String actionDescription;

	/**
	 * Yapilan islem tarihi
	 */
	private Date actionDate;

	/**
	 * Islem tarihi
	 */
	private Date recordDate;

	/**
	 * Islemi gerceklestiren User
	 */
	private User user;

	/**
	 * The status type is written fully qualified in the field, setter and getter, because the file
	 * does not import it.
	 */
	private com.sysabex.toska.model.subscription.Status status;

	/**
	 * Islemin nedeni
	 */
	private int reasonCode;

	public void setMSISDN(String MSISDN) {
		this.MSISDN = MSISDN;
	}

	public String getMSISDN() {
		return MSISDN;
	}

	public void setActionDescription(String actionDescription) {
		this.actionDescription = actionDescription;
	}

	public String getActionDescription() {
		return actionDescription;
	}

	public void setActionDate(Date actionDate) {
		this.actionDate = actionDate;
	}

	public Date getActionDate() {
		return actionDate;
	}

	/**
	 * actionDate and recordDate are set independently; no order between them is enforced, and both
	 * Date references are stored as passed.
	 */
	public void setRecordDate(Date recordDate) {
		this.recordDate = recordDate;
	}

	public Date getRecordDate() {
		return recordDate;
	}

	public void setUser(User actionUser) {
		this.user = actionUser;
	}

	public User getUser() {
		return user;
	}

	public void setStatus(com.sysabex.toska.model.subscription.Status status) {
		this.status = status;
	}

	public com.sysabex.toska.model.subscription.Status getStatus() {
		return status;
	}

	/**
	 * @return the reasonCode
	 */
	public int getReasonCode() {
		// Returns 0 when setReasonCode was never called, since reasonCode is a primitive int.
		return this.reasonCode;
	}

	/**
	 * @param reasonCode
	 *            the reasonCode to set
	 */
	public void setReasonCode(int reasonCode) {
		this.reasonCode = reasonCode;
	}
}
