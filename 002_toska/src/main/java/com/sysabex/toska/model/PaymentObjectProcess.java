/*
 * Serializable lookup row for a payment object process: an int id, a description, an int status
 * and audit fields, with plain accessors.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.sql.Date;

public class PaymentObjectProcess implements Serializable {

	static final long serialVersionUID = 777398439003455971L;

	/**
	 * PaymentObjectDetail holds this class through its process field, so detail objects can share
	 * one instance by reference.
	 */
	private int processId;
	private String processDescription;
	private int status;

	private Date createDate;
	private String createUser;
	private Date modifyDate;
	private String modifyUser;

	public Date getModifyDate() {
		return modifyDate;
	}

	public String getModifyUser() {
		return modifyUser;
	}

	public String getProcessDescription() {
		return processDescription;
	}

	public int getProcessId() {
		return processId;
	}

	public int getStatus() {
		return status;
	}

	public void setModifyDate(Date modifyDate) {
		this.modifyDate = modifyDate;
	}

	public void setModifyUser(String modifyUser) {
		this.modifyUser = modifyUser;
	}

	public void setProcessDescription(String processDescription) {
		this.processDescription = processDescription;
	}

	public void setProcessId(int processId) {
		this.processId = processId;
	}

	public void setStatus(int status) {
		this.status = status;
	}

}
