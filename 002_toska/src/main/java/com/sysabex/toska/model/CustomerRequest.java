/*
 * A serializable record of an entry date, a process date, a status and a status description, with
 * package-private fields and unvalidated accessors.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

public class CustomerRequest implements Serializable {

	/**
	 * The setters keep the passed Date objects themselves, so a caller that later changes such a
	 * Date also changes this record.
	 */
	Date entryDate;
	Date processDate;
	String status;
	String statusDesc;
	
	static final long serialVersionUID = -8397754133036531185L;
	public Date getEntryDate() {
		return entryDate;
	}
	public Date getProcessDate() {
		return processDate;
	}
	public String getStatus() {
		return status;
	}
	public String getStatusDesc() {
		return statusDesc;
	}
	public void setEntryDate(Date entryDate) {
		this.entryDate = entryDate;
	}
	public void setProcessDate(Date processDate) {
		this.processDate = processDate;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}
}
