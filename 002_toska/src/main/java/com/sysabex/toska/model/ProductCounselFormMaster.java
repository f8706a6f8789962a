/*
 * Header of a counsel form: customer name, GSM number, line details, form date, and the tamCode,
 * tamUser and tboCode values, all held as plain serializable properties. ProductCounselFormDetail
 * extends it, so every detail row carries its own copy of these fields.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.sql.Date;

public class ProductCounselFormMaster implements Serializable {

	/**
	 * Fixed serialVersionUID: changing it makes earlier serialized forms of this class, and of the
	 * detail subclass built on it, unreadable.
	 */
	static final long serialVersionUID = -1;

	private String firstName;
	/**
	 * formDate is java.sql.Date, not java.util.Date, so a plain java.util.Date must be converted
	 * before it can be passed to the setter.
	 */
	private Date formDate;
	private int formId;
	private String gsmNo;
	private String hatStat;
	/**
	 * isTcell is a String, not a boolean, so its values are whatever callers store.
	 */
	private String isTcell;
	private String lastName;
	private String status;
	private String tamCode;
	private String tamUser;
	private long tboCode;
	

	public String getFirstName() {
		return firstName;
	}
	public Date getFormDate() {
		return formDate;
	}
	public int getFormId() {
		return formId;
	}
	public String getGsmNo() {
		return gsmNo;
	}
	public String getHatStat() {
		return hatStat;
	}
	public String getIsTcell() {
		return isTcell;
	}
	public String getLastName() {
		return lastName;
	}
	public String getStatus() {
		return status;
	}
	public String getTamCode() {
		return tamCode;
	}
	public String getTamUser() {
		return tamUser;
	}
	public long getTboCode() {
		return tboCode;
	}
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	public void setFormDate(Date formDate) {
		this.formDate = formDate;
	}
	public void setFormId(int formId) {
		this.formId = formId;
	}
	public void setGsmNo(String gsmNo) {
		this.gsmNo = gsmNo;
	}
	public void setHatStat(String hatStat) {
		this.hatStat = hatStat;
	}
	public void setIsTcell(String isTcell) {
		this.isTcell = isTcell;
	}
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setTamCode(String tamCode) {
		this.tamCode = tamCode;
	}
	public void setTamUser(String tamUser) {
		this.tamUser = tamUser;
	}
	public void setTboCode(long tboCode) {
		this.tboCode = tboCode;
	}
}
