/*
 * Pairs an MSISDN with a SIM number and a status string in a plain serializable holder; it does
 * not implement SQLData, so callers fill it through its constructors or setters.
 */
package com.sysabex.toska.model.usl;

import java.io.Serializable;

public class SimcardMsisdn extends UslBase implements Serializable {

	private static final long serialVersionUID = 1L;

	String msisdn;
	String simno;
	String status;

	public String getMsisdn() {
		return msisdn;
	}

	public SimcardMsisdn() {

	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public String getSimno() {
		return simno;
	}

	public void setSimno(String simno) {
		this.simno = simno;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Sets all three fields at once, in the order msisdn, simno, status.
	 */
	public SimcardMsisdn(String msisdn, String simno, String status) {
		this.msisdn = msisdn;
		this.simno = simno;
		this.status = status;
	}

}
