/*
 * Serializable lookup row describing a black-list type: an int id, a description, an int
 * haveDetail field, a status and audit fields, with plain accessors.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.sql.Date;

public class PaymentObjectBlackListType implements Serializable {

	static final long serialVersionUID = 8792388610131630401L;

	/**
	 * PaymentObjectType and PaymentObjectBlackListHistory both hold references to this class, so
	 * one instance can be shared and a change to it shows in each holder.
	 */
	private int typeId;
	private String typeDescription;
	/**
	 * An int rather than a boolean, so setHaveDetail passes through any value, not only 0 or 1.
	 */
	private int haveDetail;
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

	public int getStatus() {
		return status;
	}

	public String getTypeDescription() {
		return typeDescription;
	}

	public int getTypeId() {
		return typeId;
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

	public void setTypeDescription(String typeDescription) {
		this.typeDescription = typeDescription;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public int getHaveDetail() {
		return haveDetail;
	}

	public void setHaveDetail(int haveDetail) {
		this.haveDetail = haveDetail;
	}

}
