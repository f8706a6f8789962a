/*
 * Serializable bean carrying one row of club loyalty detail, plus a nested list of
 * ClubLoyaltyDetailSubData entries that each hold a brand, a date and an earning. Each field has
 * its own getter and setter pair. No method reads or changes another field, so calls can come in
 * any order and nothing is validated. Unset primitive fields read as 0 or 0.0f, and unset object
 * fields, including the list and every Date, read as null.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class ClubLoyaltyDetailData implements Serializable{

	/**
	 * With the UID fixed at 1L, Java serialization still accepts streams written before compatible
	 * field additions or removals, and fields absent from the stream come back as their defaults.
	 */
	private static final long serialVersionUID = 1L;
	private long ncst;
	private String msisdn;
	private String program;
	private String kampanya;
	private Date term;
	private long adet;
	private long cihazAdet;
	/**
	 * Declared as ArrayList rather than List, so callers must pass that concrete class. The setter
	 * keeps the caller's list and the getter hands back the same instance, so edits made on either
	 * side show up in this object.
	 */
	private ArrayList<ClubLoyaltyDetailSubData> loyaltyDetailSubData;
	
	
	private long programId;
	/**
	 * Earnings are float, so large values round: 1234567.89f reads back as 1234567.9.
	 */
	private float monthlyEarning;
	private float totalEarning;
	private Date dpdate;
	private Date enddate;
	private long kampanyaAdet;
	private long customerId;
	private String teklif;
	private String sektor;
	
	private String stsnok;
	/**
	 * oran is the only boxed numeric field here, so it can be null, and unboxing it into an int
	 * while it is unset throws NullPointerException.
	 */
	private Integer oran;
	private String cihazModel;
	private String flag;
	
	private String durum;
	private long kampanyaId;
	
	public long getNcst() {
		return ncst;
	}
	public void setNcst(long ncst) {
		this.ncst = ncst;
	}
	public String getMsisdn() {
		return msisdn;
	}
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
	public String getProgram() {
		return program;
	}
	public void setProgram(String program) {
		this.program = program;
	}
	public String getKampanya() {
		return kampanya;
	}
	public void setKampanya(String kampanya) {
		this.kampanya = kampanya;
	}
	public Date getTerm() {
		// The stored Date object itself is returned, so calling setTime on the result changes this
		// bean's term; the same holds for dpdate and enddate.
		return term;
	}
	public void setTerm(Date term) {
		this.term = term;
	}
	public long getAdet() {
		return adet;
	}
	public void setAdet(long adet) {
		this.adet = adet;
	}
	public long getCihazAdet() {
		return cihazAdet;
	}
	public void setCihazAdet(long cihazAdet) {
		this.cihazAdet = cihazAdet;
	}
	/**
	 * Static accessor for the serialization constant; it returns 1 and is tied to no instance
	 * state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public ArrayList<ClubLoyaltyDetailSubData> getLoyaltyDetailSubData() {
		return loyaltyDetailSubData;
	}
	public void setLoyaltyDetailSubData(ArrayList<ClubLoyaltyDetailSubData> loyaltyDetailSubData) {
		this.loyaltyDetailSubData = loyaltyDetailSubData;
	}
	public long getProgramId() {
		return programId;
	}
	public void setProgramId(long programId) {
		this.programId = programId;
	}
	public float getMonthlyEarning() {
		return monthlyEarning;
	}
	public void setMonthlyEarning(float monthlyEarning) {
		this.monthlyEarning = monthlyEarning;
	}
	public float getTotalEarning() {
		return totalEarning;
	}
	public void setTotalEarning(float totalEarning) {
		this.totalEarning = totalEarning;
	}
	public Date getDpdate() {
		return dpdate;
	}
	public void setDpdate(Date dpdate) {
		this.dpdate = dpdate;
	}
	public Date getEnddate() {
		return enddate;
	}
	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}
	public long getKampanyaAdet() {
		return kampanyaAdet;
	}
	public void setKampanyaAdet(long kampanyaAdet) {
		this.kampanyaAdet = kampanyaAdet;
	}
	public long getCustomerId() {
		return customerId;
	}
	public void setCustomerId(long customerId) {
		this.customerId = customerId;
	}
	public String getTeklif() {
		return teklif;
	}
	public void setTeklif(String teklif) {
		this.teklif = teklif;
	}
	public String getSektor() {
		return sektor;
	}
	public void setSektor(String sektor) {
		this.sektor = sektor;
	}
	public String getStsnok() {
		return stsnok;
	}
	public void setStsnok(String stsnok) {
		this.stsnok = stsnok;
	}
	public Integer getOran() {
		return oran;
	}
	public void setOran(Integer oran) {
		this.oran = oran;
	}
	public String getCihazModel() {
		return cihazModel;
	}
	public void setCihazModel(String cihazModel) {
		this.cihazModel = cihazModel;
	}
	public String getFlag() {
		return flag;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	public String getDurum() {
		return durum;
	}
	public void setDurum(String durum) {
		this.durum = durum;
	}
	public long getKampanyaId() {
		return kampanyaId;
	}
	public void setKampanyaId(long kampanyaId) {
		this.kampanyaId = kampanyaId;
	}
	
}
