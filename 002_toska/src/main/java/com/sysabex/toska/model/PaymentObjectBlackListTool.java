/*
 * Serializable lookup row for a black-list tool: an int id, a description, an int status and
 * create/modify audit fields, reached only through plain getters and setters.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.sql.Date;

public class PaymentObjectBlackListTool implements Serializable {

	static final long serialVersionUID = 8789880494542416653L;

	/**
	 * PaymentObjectBlackListHistory and PaymentObjectToolRule hold the whole tool object, not just
	 * this id, so one instance can be shared by several rows.
	 */
	private int toolId;
	private String toolDescription;
	/**
	 * Reads 0 until setStatus is called; the setter stores any int unchanged.
	 */
	private int status;

	private Date createDate;
	private String createUser;
	private Date modifyDate;
	private String modifyUser;

	public Date getCreateDate() {
		return createDate;
	}

	public String getCreateUser() {
		return createUser;
	}

	public Date getModifyDate() {
		return modifyDate;
	}

	public String getModifyUser() {
		return modifyUser;
	}

	public int getStatus() {
		return status;
	}

	public String getToolDescription() {
		return toolDescription;
	}

	public int getToolId() {
		return toolId;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public void setModifyDate(Date modifyDate) {
		this.modifyDate = modifyDate;
	}

	public void setModifyUser(String modifyUser) {
		this.modifyUser = modifyUser;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setToolDescription(String toolDescription) {
		this.toolDescription = toolDescription;
	}

	public void setToolId(int toolId) {
		this.toolId = toolId;
	}

}
