/*
 * Carries the input for a reservation (ncst, resNo, rezervasyonTipi, msisdn and istekSahibi)
 * through plain accessors.
 */
package com.sysabex.toska.model.srm;

import java.io.Serializable;

public class SrmReservationInput implements Serializable {

	private static final long serialVersionUID = 8403769919415840345L;

	/**
	 * Boxed Long, so an omitted ncst stays null.
	 */
	private Long ncst;
	private String resNo;
	/**
	 * A single boxed Integer rather than the packed *ArrStr String the other inputs use; it is
	 * null until set.
	 */
	private Integer rezervasyonTipi;
	private String msisdn;
	private String istekSahibi;
	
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
	public Integer getRezervasyonTipi() {
		return rezervasyonTipi;
	}
	public void setRezervasyonTipi(Integer rezervasyonTipi) {
		this.rezervasyonTipi = rezervasyonTipi;
	}
	public String getMsisdn() {
		return msisdn;
	}
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
	public String getIstekSahibi() {
		return istekSahibi;
	}
	public void setIstekSahibi(String istekSahibi) {
		this.istekSahibi = istekSahibi;
	}
	
}
