/*
 * Extends OperationResult, so a call's outcome travels in the same object as its data: red-list
 * flag and reason, user, date and three arrays of records.
 */
package com.sysabex.toska.model.core;

import com.sysabex.toska.model.util.OperationResult;

import java.io.Serializable;
import java.util.Date;

/**
 * Result of a red-list, predefined, comp-list or CBS log call. Result code 0 is success.
 * Only the part that belongs to the call is filled; the arrays stay null otherwise.
 */
public class UOAReturnType extends OperationResult implements Serializable {

	private static final long serialVersionUID = 1L;

	private String msisdn;
	/**
	 * A primitive boolean, so it reads false until set; a result that never set it cannot be told
	 * apart from one that found the msisdn outside the red list.
	 */
	private boolean inRedList;
	private String redReason;
	private String userId;
	private Date insertDate;
	/**
	 * The arrays are stored and returned as the same objects, so a caller changing an element of a
	 * returned array changes this result too.
	 */
	private UOAPredefinedType[] predefinedList;
	private UOAComplType[] complList;
	private UOACbslogType[] cbslogList;

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public boolean isInRedList() {
		return inRedList;
	}

	public void setInRedList(boolean inRedList) {
		this.inRedList = inRedList;
	}

	public String getRedReason() {
		return redReason;
	}

	public void setRedReason(String redReason) {
		this.redReason = redReason;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Date getInsertDate() {
		return insertDate;
	}

	public void setInsertDate(Date insertDate) {
		this.insertDate = insertDate;
	}

	public UOAPredefinedType[] getPredefinedList() {
		return predefinedList;
	}

	public void setPredefinedList(UOAPredefinedType[] predefinedList) {
		this.predefinedList = predefinedList;
	}

	public UOAComplType[] getComplList() {
		return complList;
	}

	public void setComplList(UOAComplType[] complList) {
		this.complList = complList;
	}

	public UOACbslogType[] getCbslogList() {
		return cbslogList;
	}

	public void setCbslogList(UOACbslogType[] cbslogList) {
		this.cbslogList = cbslogList;
	}
}
