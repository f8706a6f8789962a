/*
 * Holds one asset entry of the array that TypeOnlineCListContact keeps in listoftcasset, as
 * thirteen string fields. Every value is kept as text with no parsing, including the ones whose
 * names suggest an amount or a date. Formatting, conversion and range checks are therefore left to
 * the caller. Accessors store and return values unchanged, and each field is null until set.
 */
package com.sysabex.toska.model.webservice;

public class TypeOnlineAsset implements java.io.Serializable {
	static final long serialVersionUID = -7014850594135460535L;

	String tcdescription;
	/**
	 * As text, no numeric range or rounding applies here. Comparing two amounts means parsing
	 * first, because a string comparison puts "10" before "9".
	 */
	String tcamount;
	String tcgsm;
	String tcintegrationid;
	String tcnprd;
	String tcstatus;
	String tcdeactstatus;
	/**
	 * Kept as text, so ordering by string comparison matches date order only for a fixed-width,
	 * most-significant-first format.
	 */
	String tcduedate;
	String tceventtype;
	String tcfcmsstate;
	String tcreasondesc;
	String tcresponse;
	String tcscript;
	
	public String getTcdescription() {
		return tcdescription;
	}
	public void setTcdescription(String tcdescription) {
		this.tcdescription = tcdescription;
	}
	public String getTcamount() {
		return tcamount;
	}
	public void setTcamount(String tcamount) {
		this.tcamount = tcamount;
	}
	public String getTcgsm() {
		return tcgsm;
	}
	public void setTcgsm(String tcgsm) {
		this.tcgsm = tcgsm;
	}
	public String getTcintegrationid() {
		return tcintegrationid;
	}
	public void setTcintegrationid(String tcintegrationid) {
		this.tcintegrationid = tcintegrationid;
	}
	public String getTcnprd() {
		return tcnprd;
	}
	public void setTcnprd(String tcnprd) {
		this.tcnprd = tcnprd;
	}
	public String getTcstatus() {
		return tcstatus;
	}
	public void setTcstatus(String tcstatus) {
		this.tcstatus = tcstatus;
	}
	public String getTcdeactstatus() {
		return tcdeactstatus;
	}
	public void setTcdeactstatus(String tcdeactstatus) {
		this.tcdeactstatus = tcdeactstatus;
	}
	public String getTcduedate() {
		return tcduedate;
	}
	public void setTcduedate(String tcduedate) {
		this.tcduedate = tcduedate;
	}
	public String getTceventtype() {
		return tceventtype;
	}
	public void setTceventtype(String tceventtype) {
		this.tceventtype = tceventtype;
	}
	public String getTcfcmsstate() {
		return tcfcmsstate;
	}
	public void setTcfcmsstate(String tcfcmsstate) {
		this.tcfcmsstate = tcfcmsstate;
	}
	public String getTcreasondesc() {
		return tcreasondesc;
	}
	public void setTcreasondesc(String tcreasondesc) {
		this.tcreasondesc = tcreasondesc;
	}
	public String getTcresponse() {
		return tcresponse;
	}
	public void setTcresponse(String tcresponse) {
		this.tcresponse = tcresponse;
	}
	public String getTcscript() {
		return tcscript;
	}
	public void setTcscript(String tcscript) {
		this.tcscript = tcscript;
	}
	/**
	 * Returns the constant only; instances serialize the same whether or not this is called.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

}
