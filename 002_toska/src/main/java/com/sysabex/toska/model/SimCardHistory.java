/*
 * Holds one row of SIM card history as a serializable bean. A row records the sequence number,
 * port and SIM numbers, status with its description, reason code with its description, SIM type,
 * activation and deactivation dates, and who last modified it and when. Every field is set and
 * read on its own, with no derivation between them.
 */
package com.sysabex.toska.model;

import java.util.Date;

public class SimCardHistory implements java.io.Serializable {

	static final long serialVersionUID = 1808132272075128355L;

	/**
	 * A row built by the no-argument constructor reads 0 here until setHistorySequence runs.
	 */
	private int historySequence;
	private String portNumber;
	private String simNumber;
	private String simStatus;
	private String simStatusDesc;
	/**
	 * Dates are java.util.Date, so a java.sql.Date subclass instance is also accepted.
	 */
	private Date activationDate;
	private Date deactivationDate;
	private Date modificationDate;
	private String modificationUser;
	/**
	 * Here the reason is a plain int code with its text in reasonDesc, whereas SimCardChange holds
	 * a Reason object.
	 */
	private int reason;
	private String reasonDesc;
	private String simType;

	public SimCardHistory() {
		super();
	}

	public int getHistorySequence() {
		return historySequence;
	}

	public void setHistorySequence(int historySequence) {
		this.historySequence = historySequence;
	}

	public String getPortNumber() {
		return portNumber;
	}

	public void setPortNumber(String portNumber) {
		this.portNumber = portNumber;
	}

	public String getSimNumber() {
		return simNumber;
	}

	public void setSimNumber(String simNumber) {
		this.simNumber = simNumber;
	}

	public String getReasonDesc() {
		return reasonDesc;
	}

	public void setReasonDesc(String reasonDesc) {
		this.reasonDesc = reasonDesc;
	}

	public String getSimStatus() {
		return simStatus;
	}

	public void setSimStatus(String simStatus) {
		this.simStatus = simStatus;
	}

	public Date getActivationDate() {
		return activationDate;
	}

	public void setActivationDate(Date activationDate) {
		this.activationDate = activationDate;
	}

	public Date getDeactivationDate() {
		return deactivationDate;
	}

	public void setDeactivationDate(Date deactivationDate) {
		this.deactivationDate = deactivationDate;
	}

	public Date getModificationDate() {
		return modificationDate;
	}

	public void setModificationDate(Date modificationDate) {
		this.modificationDate = modificationDate;
	}

	public String getModificationUser() {
		return modificationUser;
	}

	public void setModificationUser(String modificationUser) {
		this.modificationUser = modificationUser;
	}

	public int getReason() {
		return reason;
	}

	public void setReason(int reason) {
		this.reason = reason;
	}

	public String getSimStatusDesc() {
		return simStatusDesc;
	}

	public void setSimStatusDesc(String simStatusDesc) {
		this.simStatusDesc = simStatusDesc;
	}

	public String getSimType() {
		return simType;
	}

	public void setSimType(String simType) {
		this.simType = simType;
	}

}
