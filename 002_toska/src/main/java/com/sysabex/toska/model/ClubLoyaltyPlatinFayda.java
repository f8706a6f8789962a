/*
 * Serializable bean of independent fields tied to an msisdn, each with a plain getter and setter
 * and no validation or cross-field logic.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class ClubLoyaltyPlatinFayda implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String msisdn;
	private long kampanyaId;
	private String kampanyaName;
	private String faydaText;
	/**
	 * faydaStatus reads 0 until it is set, and nothing here restricts which ints are allowed.
	 */
	private int faydaStatus;
	/**
	 * kampanyaAdet is an int here but a long in ClubLoyaltyDetailData and
	 * ClubLoyaltyProductSummaryData, so copying from those needs a cast that wraps large values,
	 * for example 2147483648L becoming -2147483648.
	 */
	private int kampanyaAdet;
	
	public String getMsisdn() {
		return msisdn;
	}
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
	public long getKampanyaId() {
		return kampanyaId;
	}
	public void setKampanyaId(long kampanyaId) {
		this.kampanyaId = kampanyaId;
	}
	public String getKampanyaName() {
		return kampanyaName;
	}
	public void setKampanyaName(String kampanyaName) {
		this.kampanyaName = kampanyaName;
	}
	public String getFaydaText() {
		return faydaText;
	}
	public void setFaydaText(String faydaText) {
		this.faydaText = faydaText;
	}
	public int getFaydaStatus() {
		return faydaStatus;
	}
	public void setFaydaStatus(int faydaStatus) {
		this.faydaStatus = faydaStatus;
	}
	public int getKampanyaAdet() {
		return kampanyaAdet;
	}
	public void setKampanyaAdet(int kampanyaAdet) {
		this.kampanyaAdet = kampanyaAdet;
	}

}
