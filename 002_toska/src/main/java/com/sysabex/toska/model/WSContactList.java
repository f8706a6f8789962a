/*
 * Carries one contact lookup result: arrays of addresses, phones and e-mail entries together with
 * a result code and an error message, all exposed through plain accessors with no checks.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class WSContactList implements Serializable {
	
	/**
	 * Arrays are stored and returned by reference, so a caller that changes an array after passing
	 * or receiving it also changes this object.
	 */
	WSAddress[] addresslist;
	WSPhone[] phonelist;
	WSEmailInfo[] emaillist;
	/**
	 * Defaults to 0 until setResultcode is called.
	 */
	int resultcode;
	String errMessage;
	
	
	public WSAddress[] getAddresslist() {
		return addresslist;
	}
	public void setAddresslist(WSAddress[] addresslist) {
		this.addresslist = addresslist;
	}
	public WSPhone[] getPhonelist() {
		return phonelist;
	}
	public void setPhonelist(WSPhone[] phonelist) {
		this.phonelist = phonelist;
	}
	public WSEmailInfo[] getEmaillist() {
		return emaillist;
	}
	public void setEmaillist(WSEmailInfo[] emaillist) {
		this.emaillist = emaillist;
	}
	public int getResultcode() {
		return resultcode;
	}
	public void setResultcode(int resultcode) {
		this.resultcode = resultcode;
	}
	public String getErrMessage() {
		return errMessage;
	}
	public void setErrMessage(String errMessage) {
		this.errMessage = errMessage;
	}
	

}
