/*
 * Represents one number record with plain accessors: ids nprd and ncst, resNo, three integer
 * codes, several descriptive strings, a Date islemTarihi and a String flag. SrmNumberListResult
 * returns these records as an array.
 */
package com.sysabex.toska.model.srm;

import java.io.Serializable;
import java.util.Date;

public class SrmNumber implements Serializable {

	private static final long serialVersionUID = 8484983778474524567L;
	/**
	 * Boxed Long ids stay null when absent, unlike the int codes below.
	 */
	private Long nprd;
	private Long ncst;
	private String resNo;
	/**
	 * statu, rezervasyonTipi and numaraSegmenti are primitive ints, so a record whose code was
	 * never set reads 0 and looks the same as one set to 0.
	 */
	private int statu;
	private int rezervasyonTipi;
	private int numaraSegmenti;
	private String istekSahibi;
	private String sirketIsmi;
	private String kullanici;
	/**
	 * A java.util.Date stored by reference, so later changes to the passed object show through
	 * getIslemTarihi.
	 */
	private Date islemTarihi;
	private String satisKanali;
	private String satisYoneticisi;
	/**
	 * A free-form String; any value, including null, is accepted.
	 */
	private String sameCompFlag;
	
	
	public Long getNprd() {
		return nprd;
	}
	public void setNprd(Long nprd) {
		this.nprd = nprd;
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
	public int getStatu() {
		return statu;
	}
	public void setStatu(int statu) {
		this.statu = statu;
	}
	public int getRezervasyonTipi() {
		return rezervasyonTipi;
	}
	public void setRezervasyonTipi(int rezervasyonTipi) {
		this.rezervasyonTipi = rezervasyonTipi;
	}
	public String getIstekSahibi() {
		return istekSahibi;
	}
	public void setIstekSahibi(String istekSahibi) {
		this.istekSahibi = istekSahibi;
	}
	public String getSirketIsmi() {
		return sirketIsmi;
	}
	public void setSirketIsmi(String sirketIsmi) {
		this.sirketIsmi = sirketIsmi;
	}
	public String getKullanici() {
		return kullanici;
	}
	public void setKullanici(String kullanici) {
		this.kullanici = kullanici;
	}
	public Date getIslemTarihi() {
		return islemTarihi;
	}
	public void setIslemTarihi(Date islemTarihi) {
		this.islemTarihi = islemTarihi;
	}
	public String getSatisKanali() {
		return satisKanali;
	}
	public void setSatisKanali(String satisKanali) {
		this.satisKanali = satisKanali;
	}
	public String getSatisYoneticisi() {
		return satisYoneticisi;
	}
	public void setSatisYoneticisi(String satisYoneticisi) {
		this.satisYoneticisi = satisYoneticisi;
	}
	public int getNumaraSegmenti() {
		return numaraSegmenti;
	}
	public void setNumaraSegmenti(int numaraSegmenti) {
		this.numaraSegmenti = numaraSegmenti;
	}
	public String getSameCompFlag() {
		return sameCompFlag;
	}
	public void setSameCompFlag(String sameCompFlag) {
		this.sameCompFlag = sameCompFlag;
	}	
}
