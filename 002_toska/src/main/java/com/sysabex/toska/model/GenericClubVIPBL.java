/*
 * Holds a black list status and the two reason codes BLFRAUDREASON and BLBORCREASON as int fields
 * that read as 0 until set and are returned unchanged.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class GenericClubVIPBL implements Serializable {
	static final long serialVersionUID = 1L;

	/**
	 * Black List Status
	 */
	private int BLSTATUS;// * Black List Status

	private int BLFRAUDREASON;// * Fraud Nedeni

	private int BLBORCREASON;// * Borc Nedeni

	/**
	 * Because each name starts with two capitals, JavaBeans introspection keeps the property names
	 * upper-case, such as BLSTATUS.
	 */
	public int getBLBORCREASON() {
		return BLBORCREASON;
	}

	public int getBLFRAUDREASON() {
		return BLFRAUDREASON;
	}

	public int getBLSTATUS() {
		return BLSTATUS;
	}

	public void setBLBORCREASON(int BLBORCREASON) {
		this.BLBORCREASON = BLBORCREASON;
	}

	public void setBLFRAUDREASON(int BLFRAUDREASON) {
		this.BLFRAUDREASON = BLFRAUDREASON;
	}

	public void setBLSTATUS(int BLSTATUS) {
		this.BLSTATUS = BLSTATUS;
	}

}
