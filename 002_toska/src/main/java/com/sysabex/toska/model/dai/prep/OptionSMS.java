/*
 * Holds one SMS about an option: the number, its text and date, an optional array of other
 * numbers, an action date, and a type given as both a code and a description.
 */
package com.sysabex.toska.model.dai.prep;

import java.io.Serializable;
import java.sql.Date;

public class OptionSMS implements Serializable{
	
	private String msisdn;
	private String smsText;
	/**
	 * Both dates here are java.sql.Date, not java.util.Date.
	 */
	private Date smsDate;
	private String[] optionalMsisdnArray;
	private Date actionDate;
	private String typeDesc; 
	private String typeCode;
	
	public String getMsisdn() {
		return msisdn;
	}
	
	public Date getSmsDate() {
		return smsDate;
	}
	
	public String getSmsText() {
		return smsText;
	}
	public void setMsisdn(String string) {
		msisdn = string;
	}
	public void setSmsDate(Date date) {
		smsDate = date;
	}
	public void setSmsText(String string) {
		smsText = string;
	}

	public Date getActionDate() {
		return actionDate;
	}
	public String[] getOptionalMsisdnArray() {
		return optionalMsisdnArray;
	}
	
	public String getTypeDesc() {
		return typeDesc;
	}
	
	public void setActionDate(Date date) {
		actionDate = date;
	}
	
	/**
	 * Stores the array itself, so later edits to it by the caller show through
	 * getOptionalMsisdnArray.
	 */
	public void setOptionalMsisdnArray(String[] strings) {
		optionalMsisdnArray = strings;
	}
	public void setTypeDesc(String string) {
		typeDesc = string;
	}
	public String getTypeCode() {
		return typeCode;
	}
	public void setTypeCode(String string) {
		typeCode = string;
	}
}
