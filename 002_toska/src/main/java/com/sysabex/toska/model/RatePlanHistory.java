/*
 * Serializable record of a coId, a sequence number, a RatePlan, and the date and user of a
 * correction, exposed through plain accessors.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

public class RatePlanHistory implements Serializable {
	
	private static final long serialVersionUID = -5600688215586120100L;
	private String coId;
	/**
	 * int, so it reads 0 until setSeqNo runs; nothing here assigns or checks it.
	 */
	private int seqNo;
	private RatePlan ratePlan;
	/**
	 * java.util.Date, whereas RatePlanChange keeps its correctionDate as java.sql.Date.
	 */
	private Date correctionDate;
	private String correctionUser;

	public String getCoId() {
		return coId;
	}

	public void setCoId(String coId) {
		this.coId = coId;
	}

	public int getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(int seqNo) {
		this.seqNo = seqNo;
	}

	public Date getCorrectionDate() {
		return correctionDate;
	}

	public void setCorrectionDate(Date correctionDate) {
		this.correctionDate = correctionDate;
	}

	public String getCorrectionUser() {
		return correctionUser;
	}

	public void setCorrectionUser(String correctionUser) {
		this.correctionUser = correctionUser;
	}

	public RatePlan getRatePlan() {
		return ratePlan;
	}

	public void setRatePlan(RatePlan ratePlan) {
		this.ratePlan = ratePlan;
	}

}
