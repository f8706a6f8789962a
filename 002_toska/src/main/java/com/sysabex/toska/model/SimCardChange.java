/*
 * Holds one SIM card change record: a Reason object, the SimCard involved, a history sequence
 * number, and activation and deactivation dates. Each field is filled and read through plain
 * setters and getters, with no checks between them.
 */
package com.sysabex.toska.model;

import java.sql.Date;

public class SimCardChange implements java.io.Serializable {

	static final long serialVersionUID = 1766391560214878511L;

	private Reason reason;
	private int historySequence;
	private SimCard simcard;
	/**
	 * Both dates are java.sql.Date, so a plain java.util.Date must be converted before either
	 * setter will accept it.
	 */
	private Date activationDate;
	private Date deactivationDate;

	public SimCardChange() {
		super();
	}

	public Date getActivationDate() {
		return activationDate;
	}

	public Date getDeactivationDate() {
		return deactivationDate;
	}

	public int getHistorySequence() {
		return historySequence;
	}

	public Reason getReason() {
		return reason;
	}

	public SimCard getSimcard() {
		return simcard;
	}

	public void setActivationDate(Date activationDate) {
		this.activationDate = activationDate;
	}

	public void setDeactivationDate(Date deactivationDate) {
		this.deactivationDate = deactivationDate;
	}

	public void setHistorySequence(int historySequence) {
		this.historySequence = historySequence;
	}

	public void setReason(Reason p_reason) {
		this.reason = p_reason;
	}

	public void setSimcard(SimCard simcard) {
		this.simcard = simcard;
	}
}
