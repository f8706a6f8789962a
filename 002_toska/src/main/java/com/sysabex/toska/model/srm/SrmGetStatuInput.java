/*
 * Holds the keys for a status lookup (msisdn, ncst, resNo and rezervasyonTipiArrStr) in a
 * serializable bean with plain accessors.
 */
package com.sysabex.toska.model.srm;

import java.io.Serializable;

public class SrmGetStatuInput implements Serializable{

	private static final long serialVersionUID = 3944253316041434003L;

	private String msisdn;
	/**
	 * Boxed Long, so an unset ncst stays null.
	 */
	private Long	ncst;
	private String 	resNo;
	/**
	 * A list packed into one String, left unparsed here.
	 */
	private String 	rezervasyonTipiArrStr;	
	
	
	
	public String getMsisdn() {
		return msisdn;
	}
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
	public Long getNcst() {
		return ncst;
	}
	public void setNcst(Long ncst) {
		this.ncst = ncst;
	}
	public String getResNo() {
		return resNo;
	}
	public void setResNo(String resNo) {
		this.resNo = resNo;
	}
	public String getRezervasyonTipiArrStr() {
		return rezervasyonTipiArrStr;
	}
	public void setRezervasyonTipiArrStr(String rezervasyonTipiArrStr) {
		this.rezervasyonTipiArrStr = rezervasyonTipiArrStr;
	}	
	 
}
