/*
 * Serializable row for a payment object reason, linked to a PaymentObjectType through poType and
 * carrying int blackListControl and blackListReason fields plus status and audit data.
 * PaymentObjectDetail, PaymentObjectBlackListHistory and PaymentObjectToolRule refer to it, so
 * serializing any of them also writes the linked reason and its type.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.sql.Date;

public class PaymentObjectReason implements Serializable {

	static final long serialVersionUID = 2758642692432783267L;

	private int reasonId;
	/**
	 * setPoType stores the reference as given, so a reason and a detail object can point at the
	 * same PaymentObjectType instance.
	 */
	private PaymentObjectType poType;
	private String reasonDescription;
	private int blackListControl;
	/**
	 * An int value rather than a link to another object; the setter accepts any value.
	 */
	private int blackListReason;
	private int status;

	private Date createDate;
	private String createUser;
	private Date modifyDate;
	private String modifyUser;

	public int getBlackListControl() {
		return blackListControl;
	}

	public int getBlackListReason() {
		return blackListReason;
	}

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

	public PaymentObjectType getPoType() {
		return poType;
	}

	public String getReasonDescription() {
		return reasonDescription;
	}

	public int getReasonId() {
		return reasonId;
	}

	public int getStatus() {
		return status;
	}

	public void setBlackListControl(int blackListControl) {
		this.blackListControl = blackListControl;
	}

	public void setBlackListReason(int blackListReason) {
		this.blackListReason = blackListReason;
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

	public void setPoType(PaymentObjectType poType) {
		this.poType = poType;
	}

	public void setReasonDescription(String reasonDescription) {
		this.reasonDescription = reasonDescription;
	}

	public void setReasonId(int reasonId) {
		this.reasonId = reasonId;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
