/*
 * Holds identifying fields yearMonth, msisdn, co_id and uniquePartyId, then a rec1 group and
 * best-package groups for voice, SMS, MMS and GPRS, each with a plain getter and setter. Values
 * pass through unchanged: nothing checks ranges or derives one field from another. Callers
 * therefore set every field independently and in any order.
 */
package com.sysabex.toska.model.churnerTariffOffer;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class's structure. Adding,
 * removing or retyping a field changes that value and breaks deserializing instances written
 * before the change.
 */
public class ChurnerTariffOffer implements Serializable {

	/**
	 * yearMonth is an Integer and can be null. co_id and uniquePartyId are primitives that default
	 * to 0, so an unset id cannot be told apart from a stored 0.
	 */
	private Integer yearMonth ;
	private String msisdn; 
	/**
	 * Because the underscore is kept in the accessor names getCo_id and setCo_id, bean-style tools
	 * see the property as co_id. Renaming the field without the accessors, or the accessors
	 * without the field, breaks that pairing.
	 */
	private long co_id;
	private long uniquePartyId; 
	
	private String rec1TmCode ;
	private String rec1TmCodeDesc ;
	/**
	 * The Ytl and Per savings are primitive doubles that default to 0.0, and nothing relates one
	 * to the other. An unset saving reads as 0.0, and the pair is not kept consistent here.
	 */
	private double rec1SavingYtl ;
	private double rec1SavingPer ;
	
	/**
	 * rec1SnCode is an Integer, whereas bestVoicePkgSnCode further down is a String, so copying a
	 * value between them needs an explicit conversion.
	 */
	private Integer rec1SnCode;
	private String rec1SnCodeDesc;
	
	
	/**
	 * The voice group is split. Its id and description are here, and its sn code, tm code, tm
	 * description and two savings fields are declared after the GPRS group.
	 */
	private String bestVoicePkgId ;
	private String bestVoicePkgDesc ;
	
	/**
	 * The SMS, MMS and GPRS groups each have an id, a description and two savings fields. Unlike
	 * the voice group, they have no sn or tm code fields.
	 */
	private String bestSmsPkgId ;
	private String bestSmsPkgDesc ;
	private double bestSmsPkgSavingYtl ;
	private double bestSmsPkgSavingPer ;
	
	private String bestMmsPkgId ;
	private String bestMmsPkgDesc ;
	private double bestMmsPkgSavingYtl ;
	private double bestMmsPkgSavingPer ;
	
	private String bestGprsPkgId ;
	private String bestGprsPkgDesc ;
	private double bestGprsPkgSavingYtl ;
	private double bestGprsPkgSavingPer ;
	private String bestVoicePkgSnCode;
	private String bestVoicePkgTmCode;
	private String bestVoicePkgTmDesc;
	private double bestVoicePkgSavingYtl;
	private double bestVoicePkgSavingPer;
	
	
	
	public Integer getYearMonth() {
		return yearMonth;
	}
	public void setYearMonth(Integer yearMonth) {
		this.yearMonth = yearMonth;
	}
	public String getMsisdn() {
		return msisdn;
	}
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
	public long getCo_id() {
		return co_id;
	}
	public void setCo_id(long co_id) {
		this.co_id = co_id;
	}
	public long getUniquePartyId() {
		return uniquePartyId;
	}
	public void setUniquePartyId(long uniquePartyId) {
		this.uniquePartyId = uniquePartyId;
	}
	public String getRec1TmCode() {
		return rec1TmCode;
	}
	public void setRec1TmCode(String rec1TmCode) {
		this.rec1TmCode = rec1TmCode;
	}
	public String getRec1TmCodeDesc() {
		return rec1TmCodeDesc;
	}
	public void setRec1TmCodeDesc(String rec1TmCodeDesc) {
		this.rec1TmCodeDesc = rec1TmCodeDesc;
	}
	public double getRec1SavingYtl() {
		return rec1SavingYtl;
	}
	public void setRec1SavingYtl(double rec1SavingYtl) {
		this.rec1SavingYtl = rec1SavingYtl;
	}
	public double getRec1SavingPer() {
		return rec1SavingPer;
	}
	public void setRec1SavingPer(double rec1SavingPer) {
		this.rec1SavingPer = rec1SavingPer;
	}
	public Integer getRec1SnCode() {
		return rec1SnCode;
	}
	public void setRec1SnCode(Integer rec1SnCode) {
		this.rec1SnCode = rec1SnCode;
	}
	public String getRec1SnCodeDesc() {
		return rec1SnCodeDesc;
	}
	public void setRec1SnCodeDesc(String rec1SnCodeDesc) {
		this.rec1SnCodeDesc = rec1SnCodeDesc;
	}
	public String getBestVoicePkgId() {
		return bestVoicePkgId;
	}
	public void setBestVoicePkgId(String bestVoicePkgId) {
		this.bestVoicePkgId = bestVoicePkgId;
	}
	public String getBestVoicePkgDesc() {
		return bestVoicePkgDesc;
	}
	public void setBestVoicePkgDesc(String bestVoicePkgDesc) {
		this.bestVoicePkgDesc = bestVoicePkgDesc;
	}
	public String getBestSmsPkgId() {
		return bestSmsPkgId;
	}
	public void setBestSmsPkgId(String bestSmsPkgId) {
		this.bestSmsPkgId = bestSmsPkgId;
	}
	public String getBestSmsPkgDesc() {
		return bestSmsPkgDesc;
	}
	public void setBestSmsPkgDesc(String bestSmsPkgDesc) {
		this.bestSmsPkgDesc = bestSmsPkgDesc;
	}
	public double getBestSmsPkgSavingYtl() {
		return bestSmsPkgSavingYtl;
	}
	public void setBestSmsPkgSavingYtl(double bestSmsPkgSavingYtl) {
		this.bestSmsPkgSavingYtl = bestSmsPkgSavingYtl;
	}
	public double getBestSmsPkgSavingPer() {
		return bestSmsPkgSavingPer;
	}
	public void setBestSmsPkgSavingPer(double bestSmsPkgSavingPer) {
		this.bestSmsPkgSavingPer = bestSmsPkgSavingPer;
	}
	public String getBestMmsPkgId() {
		return bestMmsPkgId;
	}
	public void setBestMmsPkgId(String bestMmsPkgId) {
		this.bestMmsPkgId = bestMmsPkgId;
	}
	public String getBestMmsPkgDesc() {
		return bestMmsPkgDesc;
	}
	public void setBestMmsPkgDesc(String bestMmsPkgDesc) {
		this.bestMmsPkgDesc = bestMmsPkgDesc;
	}
	public double getBestMmsPkgSavingYtl() {
		return bestMmsPkgSavingYtl;
	}
	public void setBestMmsPkgSavingYtl(double bestMmsPkgSavingYtl) {
		this.bestMmsPkgSavingYtl = bestMmsPkgSavingYtl;
	}
	public double getBestMmsPkgSavingPer() {
		return bestMmsPkgSavingPer;
	}
	public void setBestMmsPkgSavingPer(double bestMmsPkgSavingPer) {
		this.bestMmsPkgSavingPer = bestMmsPkgSavingPer;
	}
	public String getBestGprsPkgId() {
		return bestGprsPkgId;
	}
	public void setBestGprsPkgId(String bestGprsPkgId) {
		this.bestGprsPkgId = bestGprsPkgId;
	}
	public String getBestGprsPkgDesc() {
		return bestGprsPkgDesc;
	}
	public void setBestGprsPkgDesc(String bestGprsPkgDesc) {
		this.bestGprsPkgDesc = bestGprsPkgDesc;
	}
	public double getBestGprsPkgSavingYtl() {
		return bestGprsPkgSavingYtl;
	}
	public void setBestGprsPkgSavingYtl(double bestGprsPkgSavingYtl) {
		this.bestGprsPkgSavingYtl = bestGprsPkgSavingYtl;
	}
	public double getBestGprsPkgSavingPer() {
		return bestGprsPkgSavingPer;
	}
	public void setBestGprsPkgSavingPer(double bestGprsPkgSavingPer) {
		this.bestGprsPkgSavingPer = bestGprsPkgSavingPer;
	}
	public String getBestVoicePkgSnCode() {
		return bestVoicePkgSnCode;
	}
	public void setBestVoicePkgSnCode(String bestVoicePkgSnCode) {
		this.bestVoicePkgSnCode = bestVoicePkgSnCode;
	}
	public String getBestVoicePkgTmCode() {
		return bestVoicePkgTmCode;
	}
	public void setBestVoicePkgTmCode(String bestVoicePkgTmCode) {
		this.bestVoicePkgTmCode = bestVoicePkgTmCode;
	}
	public String getBestVoicePkgTmDesc() {
		return bestVoicePkgTmDesc;
	}
	public void setBestVoicePkgTmDesc(String bestVoicePkgTmDesc) {
		this.bestVoicePkgTmDesc = bestVoicePkgTmDesc;
	}
	public double getBestVoicePkgSavingYtl() {
		return bestVoicePkgSavingYtl;
	}
	public void setBestVoicePkgSavingYtl(double bestVoicePkgSavingYtl) {
		this.bestVoicePkgSavingYtl = bestVoicePkgSavingYtl;
	}
	public double getBestVoicePkgSavingPer() {
		return bestVoicePkgSavingPer;
	}
	public void setBestVoicePkgSavingPer(double bestVoicePkgSavingPer) {
		this.bestVoicePkgSavingPer = bestVoicePkgSavingPer;
	}
	
	
	
}
