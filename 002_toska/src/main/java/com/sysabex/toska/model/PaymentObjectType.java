/*
 * Serializable row for a payment object type: an int id, a description, information text, int
 * blackListControl and bankProcess fields, a status, audit fields and a link to a
 * PaymentObjectBlackListType. PaymentObjectDetail, PaymentObjectReason and PaymentObjectToolRule
 * hold it by reference, and it in turn writes its black-list type when serialized.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.sql.Date;

public class PaymentObjectType implements Serializable {

	static final long serialVersionUID = -1101310021143061976L;

	private int typeId;
	private String typeDescription;
	/**
	 * An int field of this class alone; the same-named fields on PaymentObjectChannel,
	 * PaymentObjectReason and PaymentObjectDetail are not read or updated from here.
	 */
	private int blackListControl;
	private String information;
	private int status;

	private Date createDate;
	private String createUser;
	private Date modifyDate;
	private String modifyUser;

	/**
	 * Null until setBlackListType is called, so a chained call such as
	 * getBlackListType().getTypeId() throws NullPointerException on an unset instance.
	 */
	private PaymentObjectBlackListType blackListType;
	/**
	 * An int that defaults to 0 and is stored as given by setBankProcess.
	 */
	private int bankProcess;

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

	public int getBlackListControl() {
		return blackListControl;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public String getCreateUser() {
		return createUser;
	}

	public String getInformation() {
		return information;
	}

	public void setBlackListControl(int blackListControl) {
		this.blackListControl = blackListControl;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public void setInformation(String information) {
		this.information = information;
	}

	public PaymentObjectBlackListType getBlackListType() {
		return blackListType;
	}

	public void setBlackListType(PaymentObjectBlackListType blackListType) {
		this.blackListType = blackListType;
	}

	public int getBankProcess() {
		return bankProcess;
	}

	public void setBankProcess(int bankProcess) {
		this.bankProcess = bankProcess;
	}

}
