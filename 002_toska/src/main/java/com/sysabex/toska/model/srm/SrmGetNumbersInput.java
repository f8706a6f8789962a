/*
 * Collects the criteria for a number query. These are an msisdn, an ncst, a resNo, several
 * list-valued filters packed into Strings, and three further text fields. It is a serializable
 * bean with plain accessors and no validation.
 */
package com.sysabex.toska.model.srm;

import java.io.Serializable;

public class SrmGetNumbersInput implements Serializable{

	private static final long serialVersionUID = -5337958952863015516L;
	
	private String msisdn;
	/**
	 * Boxed Long, so an unset ncst stays null rather than 0.
	 */
	private Long	ncst;
	private String 	resNo;
	/**
	 * The three *ArrStr fields each hold a whole list as one String. This class neither splits nor
	 * checks them, so the format is set by whatever reads them.
	 */
	private String 	rezervasyonTipiArrStr;
	private String 	statuArrStr;
	private String	numaraSegmentiArrStr;
	private String	sirketIsmi;
	/**
	 * Kept as a String here, while SrmNumber holds islemTarihi as a Date. No format is enforced on
	 * this value.
	 */
	private String	islemTarihi;
	private String	istekSahibi;
	
	
	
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
	public String getStatuArrStr() {
		return statuArrStr;
	}
	public void setStatuArrStr(String statuArrStr) {
		this.statuArrStr = statuArrStr;
	}
	public String getNumaraSegmentiArrStr() {
		return numaraSegmentiArrStr;
	}
	public void setNumaraSegmentiArrStr(String numaraSegmentiArrStr) {
		this.numaraSegmentiArrStr = numaraSegmentiArrStr;
	}
	public String getSirketIsmi() {
		return sirketIsmi;
	}
	public void setSirketIsmi(String sirketIsmi) {
		this.sirketIsmi = sirketIsmi;
	}
	public String getIslemTarihi() {
		return islemTarihi;
	}
	public void setIslemTarihi(String islemTarihi) {
		this.islemTarihi = islemTarihi;
	}
	public String getIstekSahibi() {
		return istekSahibi;
	}
	public void setIstekSahibi(String istekSahibi) {
		this.istekSahibi = istekSahibi;
	}
	 
}
