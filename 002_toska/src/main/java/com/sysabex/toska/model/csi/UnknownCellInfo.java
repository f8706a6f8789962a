package com.sysabex.toska.model.csi;

import java.io.Serializable;

/**
 * Search parameters of UnknownCellOperations.getUnknownCellCustomerInfo: the subscriber, the cell and
 * the period to look in. Any of them may be left null.
 */
public class UnknownCellInfo implements Serializable {

	private static final long serialVersionUID = 6203340934711046095L;
	private String msisdn;
	private String cellId;
	private String lac;
	private java.util.Date startDate;
	private java.util.Date endDate;

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public String getCellId() {
		return cellId;
	}

	public void setCellId(String cellId) {
		this.cellId = cellId;
	}

	public String getLac() {
		return lac;
	}

	public void setLac(String lac) {
		this.lac = lac;
	}

	public java.util.Date getStartDate() {
		return startDate;
	}

	public void setStartDate(java.util.Date startDate) {
		this.startDate = startDate;
	}

	public java.util.Date getEndDate() {
		return endDate;
	}

	public void setEndDate(java.util.Date endDate) {
		this.endDate = endDate;
	}
}
