/*
 * Holds six String values for one suspect record behind plain getters and setters that store
 * whatever they are given; a fresh instance has all six null, and repeated sets keep only the last
 * value.
 */
package com.sysabex.toska.model.webservice;

import java.io.Serializable;

/**
 * One suspect attached to a call list contact through its listoftcsuspect array.
 */
public class TypeOnlineSuspect implements Serializable {

	/**
	 * Changing this value stops streams written with the old one from deserializing.
	 */
	private static final long serialVersionUID = 1L;

	private String tcdescription;
	private String tcgsm;
	/**
	 * Only stored; nothing checks it for uniqueness.
	 */
	private String tcintegrationid;
	private String tcncst;
	/**
	 * Free text; no set of allowed statuses is enforced.
	 */
	private String tcstatus;
	private String tcsuspectreason;

	public String getTcdescription() {
		return tcdescription;
	}

	public void setTcdescription(String tcdescription) {
		this.tcdescription = tcdescription;
	}

	public String getTcgsm() {
		return tcgsm;
	}

	public void setTcgsm(String tcgsm) {
		this.tcgsm = tcgsm;
	}

	public String getTcintegrationid() {
		return tcintegrationid;
	}

	public void setTcintegrationid(String tcintegrationid) {
		this.tcintegrationid = tcintegrationid;
	}

	public String getTcncst() {
		return tcncst;
	}

	public void setTcncst(String tcncst) {
		this.tcncst = tcncst;
	}

	public String getTcstatus() {
		return tcstatus;
	}

	public void setTcstatus(String tcstatus) {
		this.tcstatus = tcstatus;
	}

	public String getTcsuspectreason() {
		return tcsuspectreason;
	}

	public void setTcsuspectreason(String tcsuspectreason) {
		this.tcsuspectreason = tcsuspectreason;
	}
}
