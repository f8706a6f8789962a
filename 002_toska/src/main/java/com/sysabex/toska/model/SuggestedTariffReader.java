package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * Holds one set of recommendation values read as a unit. Every field is a wrapper type (Long,
 * Integer, Float), so any of them can be null; unboxing a null into a primitive throws
 * NullPointerException.
 */
public class SuggestedTariffReader implements Serializable {

	/**
	 * Serialization stream version; changing it makes instances serialized under the old value
	 * fail to deserialize.
	 */
	static final long serialVersionUID = -1L;

	private Long nprd;
	private Long ncst;
	/**
	 * yearMonth is Integer but prevYearMonth is Long. Integer.equals(Long) is always false, so
	 * compare the two through intValue() or longValue(), never equals.
	 */
	private Integer yearMonth;
	/**
	 * calcMonths and prevCalcMonths are plain Strings; nothing here parses or checks their
	 * content.
	 */
	private String calcMonths;
	/**
	 * Codes come in pairs of a String TmCode and a Long SnCode, for the recommended, current and
	 * previous recommended values. Each pair is set through two separate setters, so keep both
	 * halves in step.
	 */
	private String recTmCode;
	private Long recSnCode;
	/**
	 * Held as a String; no numeric meaning or format is enforced here.
	 */
	private String nominatedmfdDiff;
	/**
	 * Voice, SMS, MMS and GPRS each have a best package id here and a current one further down;
	 * either may be null on its own.
	 */
	private Long bestVoicePkgId;
	/**
	 * Savings are stored twice, as a Ytl amount and a Per value. Nothing here derives one from the
	 * other or keeps them consistent.
	 */
	private Float recSavingYtl;
	/**
	 * Float keeps about 7 significant digits. A saving of 1234567.89 is stored as 1234567.875,
	 * because floats of that size step by 0.125.
	 */
	private Float recSavingPer;
	private Float bestVoicePkgSavingYtl;
	private Float bestVoicePkgSavingPer;
	private Long bestSmsPkgId;
	private Float bestSmsPkgSavingYtl;
	private Float bestSmsPkgSavingPer;
	private Long bestMmsPkgId;
	private Float bestMmsPkgSavingYtl;
	private Float bestMmsPkgSavingPer;
	private Long bestGprsPkgId;
	private Float bestGprsPkgSavingYtl;
	private Float bestGprsPkgSavingPer;
	/**
	 * The kamucell and kamPuscell savings follow the same Ytl/Per pairing as the package savings.
	 */
	private Float kamucellSavingYtl;
	private Float kamucellSavingPer;
	private Float kamPuscellSavingYtl;
	private Float kamPuscellSavingPer;
	private String currTmCode;
	private Long currSnCode;
	private Long currVoicePkgId;
	private Long currSmsPkgId;
	private Long currMmsPkgId;
	private Long currGprsPkgId;
	/**
	 * Previous-period fields mirror the current ones but are set independently; a null here does
	 * not imply a null in the current values.
	 */
	private Long prevYearMonth;
	private String prevCalcMonths;
	private String prevRecTmCode;
	private Long prevRecSnCode;
	private Float prevRecSavingYtl;
	private Float prevRecSavingPer;

	/**
	 * @return the bestGprsPkgId
	 */
	public Long getBestGprsPkgId() {
		// Getters return the stored wrapper as is, null included; callers must check before doing
		// arithmetic.
		return bestGprsPkgId;
	}

	/**
	 * @param bestGprsPkgId the bestGprsPkgId to set
	 */
	public void setBestGprsPkgId(Long bestGprsPkgId) {
		this.bestGprsPkgId = bestGprsPkgId;
	}

	/**
	 * @return the bestGprsPkgSavingPer
	 */
	public Float getBestGprsPkgSavingPer() {
		return bestGprsPkgSavingPer;
	}

	/**
	 * @param bestGprsPkgSavingPer the bestGprsPkgSavingPer to set
	 */
	public void setBestGprsPkgSavingPer(Float bestGprsPkgSavingPer) {
		this.bestGprsPkgSavingPer = bestGprsPkgSavingPer;
	}

	/**
	 * @return the bestGprsPkgSavingYtl
	 */
	public Float getBestGprsPkgSavingYtl() {
		return bestGprsPkgSavingYtl;
	}

	/**
	 * @param bestGprsPkgSavingYtl the bestGprsPkgSavingYtl to set
	 */
	public void setBestGprsPkgSavingYtl(Float bestGprsPkgSavingYtl) {
		this.bestGprsPkgSavingYtl = bestGprsPkgSavingYtl;
	}

	/**
	 * @return the bestMmsPkgId
	 */
	public Long getBestMmsPkgId() {
		return bestMmsPkgId;
	}

	/**
	 * @param bestMmsPkgId the bestMmsPkgId to set
	 */
	public void setBestMmsPkgId(Long bestMmsPkgId) {
		this.bestMmsPkgId = bestMmsPkgId;
	}

	/**
	 * @return the bestMmsPkgSavingPer
	 */
	public Float getBestMmsPkgSavingPer() {
		return bestMmsPkgSavingPer;
	}

	/**
	 * @param bestMmsPkgSavingPer the bestMmsPkgSavingPer to set
	 */
	public void setBestMmsPkgSavingPer(Float bestMmsPkgSavingPer) {
		this.bestMmsPkgSavingPer = bestMmsPkgSavingPer;
	}

	/**
	 * @return the bestMmsPkgSavingYtl
	 */
	public Float getBestMmsPkgSavingYtl() {
		return bestMmsPkgSavingYtl;
	}

	/**
	 * @param bestMmsPkgSavingYtl the bestMmsPkgSavingYtl to set
	 */
	public void setBestMmsPkgSavingYtl(Float bestMmsPkgSavingYtl) {
		this.bestMmsPkgSavingYtl = bestMmsPkgSavingYtl;
	}

	/**
	 * @return the bestSmsPkgId
	 */
	public Long getBestSmsPkgId() {
		return bestSmsPkgId;
	}

	/**
	 * @param bestSmsPkgId the bestSmsPkgId to set
	 */
	public void setBestSmsPkgId(Long bestSmsPkgId) {
		this.bestSmsPkgId = bestSmsPkgId;
	}

	/**
	 * @return the bestSmsPkgSavingPer
	 */
	public Float getBestSmsPkgSavingPer() {
		return bestSmsPkgSavingPer;
	}

	/**
	 * @param bestSmsPkgSavingPer the bestSmsPkgSavingPer to set
	 */
	public void setBestSmsPkgSavingPer(Float bestSmsPkgSavingPer) {
		this.bestSmsPkgSavingPer = bestSmsPkgSavingPer;
	}

	/**
	 * @return the bestSmsPkgSavingYtl
	 */
	public Float getBestSmsPkgSavingYtl() {
		return bestSmsPkgSavingYtl;
	}

	/**
	 * @param bestSmsPkgSavingYtl the bestSmsPkgSavingYtl to set
	 */
	public void setBestSmsPkgSavingYtl(Float bestSmsPkgSavingYtl) {
		this.bestSmsPkgSavingYtl = bestSmsPkgSavingYtl;
	}

	/**
	 * @return the bestVoicePkgId
	 */
	public Long getBestVoicePkgId() {
		return bestVoicePkgId;
	}

	/**
	 * @param bestVoicePkgId the bestVoicePkgId to set
	 */
	public void setBestVoicePkgId(Long bestVoicePkgId) {
		this.bestVoicePkgId = bestVoicePkgId;
	}

	/**
	 * @return the bestVoicePkgSavingPer
	 */
	public Float getBestVoicePkgSavingPer() {
		return bestVoicePkgSavingPer;
	}

	/**
	 * @param bestVoicePkgSavingPer the bestVoicePkgSavingPer to set
	 */
	public void setBestVoicePkgSavingPer(Float bestVoicePkgSavingPer) {
		this.bestVoicePkgSavingPer = bestVoicePkgSavingPer;
	}

	/**
	 * @return the bestVoicePkgSavingYtl
	 */
	public Float getBestVoicePkgSavingYtl() {
		return bestVoicePkgSavingYtl;
	}

	/**
	 * @param bestVoicePkgSavingYtl the bestVoicePkgSavingYtl to set
	 */
	public void setBestVoicePkgSavingYtl(Float bestVoicePkgSavingYtl) {
		this.bestVoicePkgSavingYtl = bestVoicePkgSavingYtl;
	}

	/**
	 * @return the calcMonths
	 */
	public String getCalcMonths() {
		return calcMonths;
	}

	/**
	 * @param calcMonths the calcMonths to set
	 */
	public void setCalcMonths(String calcMonths) {
		this.calcMonths = calcMonths;
	}

	/**
	 * @return the currGprsPkgId
	 */
	public Long getCurrGprsPkgId() {
		return currGprsPkgId;
	}

	/**
	 * @param currGprsPkgId the currGprsPkgId to set
	 */
	public void setCurrGprsPkgId(Long currGprsPkgId) {
		this.currGprsPkgId = currGprsPkgId;
	}

	/**
	 * @return the currMmsPkgId
	 */
	public Long getCurrMmsPkgId() {
		return currMmsPkgId;
	}

	/**
	 * @param currMmsPkgId the currMmsPkgId to set
	 */
	public void setCurrMmsPkgId(Long currMmsPkgId) {
		this.currMmsPkgId = currMmsPkgId;
	}

	/**
	 * @return the currSmsPkgId
	 */
	public Long getCurrSmsPkgId() {
		return currSmsPkgId;
	}

	/**
	 * @param currSmsPkgId the currSmsPkgId to set
	 */
	public void setCurrSmsPkgId(Long currSmsPkgId) {
		this.currSmsPkgId = currSmsPkgId;
	}

	/**
	 * @return the currSnCode
	 */
	public Long getCurrSnCode() {
		return currSnCode;
	}

	/**
	 * @param currSnCode the currSnCode to set
	 */
	public void setCurrSnCode(Long currSnCode) {
		this.currSnCode = currSnCode;
	}

	/**
	 * @return the currTmCode
	 */
	public String getCurrTmCode() {
		return currTmCode;
	}

	/**
	 * @param currTmCode the currTmCode to set
	 */
	public void setCurrTmCode(String currTmCode) {
		this.currTmCode = currTmCode;
	}

	/**
	 * @return the currVoicePkgId
	 */
	public Long getCurrVoicePkgId() {
		return currVoicePkgId;
	}

	/**
	 * @param currVoicePkgId the currVoicePkgId to set
	 */
	public void setCurrVoicePkgId(Long currVoicePkgId) {
		this.currVoicePkgId = currVoicePkgId;
	}

	/**
	 * @return the kamPuscellSavingPer
	 */
	public Float getKamPuscellSavingPer() {
		return kamPuscellSavingPer;
	}

	/**
	 * @param kamPuscellSavingPer the kamPuscellSavingPer to set
	 */
	public void setKamPuscellSavingPer(Float kamPuscellSavingPer) {
		this.kamPuscellSavingPer = kamPuscellSavingPer;
	}

	/**
	 * @return the kamPuscellSavingYtl
	 */
	public Float getKamPuscellSavingYtl() {
		return kamPuscellSavingYtl;
	}

	/**
	 * @param kamPuscellSavingYtl the kamPuscellSavingYtl to set
	 */
	public void setKamPuscellSavingYtl(Float kamPuscellSavingYtl) {
		this.kamPuscellSavingYtl = kamPuscellSavingYtl;
	}

	/**
	 * @return the kamucellSavingPer
	 */
	public Float getKamucellSavingPer() {
		return kamucellSavingPer;
	}

	/**
	 * @param kamucellSavingPer the kamucellSavingPer to set
	 */
	public void setKamucellSavingPer(Float kamucellSavingPer) {
		this.kamucellSavingPer = kamucellSavingPer;
	}

	/**
	 * @return the kamucellSavingYtl
	 */
	public Float getKamucellSavingYtl() {
		return kamucellSavingYtl;
	}

	/**
	 * @param kamucellSavingYtl the kamucellSavingYtl to set
	 */
	public void setKamucellSavingYtl(Float kamucellSavingYtl) {
		this.kamucellSavingYtl = kamucellSavingYtl;
	}

	/**
	 * @return the ncst
	 */
	public Long getNcst() {
		return ncst;
	}

	/**
	 * @param ncst the ncst to set
	 */
	public void setNcst(Long ncst) {
		this.ncst = ncst;
	}

	/**
	 * @return the nominatedmfdDiff
	 */
	public String getNominatedmfdDiff() {
		return nominatedmfdDiff;
	}

	/**
	 * @param nominatedmfdDiff the nominatedmfdDiff to set
	 */
	public void setNominatedmfdDiff(String nominatedmfdDiff) {
		this.nominatedmfdDiff = nominatedmfdDiff;
	}

	/**
	 * @return the nprd
	 */
	public Long getNprd() {
		return nprd;
	}

	/**
	 * @param nprd the nprd to set
	 */
	public void setNprd(Long nprd) {
		this.nprd = nprd;
	}

	/**
	 * @return the prevCalcMonths
	 */
	public String getPrevCalcMonths() {
		return prevCalcMonths;
	}

	/**
	 * @param prevCalcMonths the prevCalcMonths to set
	 */
	public void setPrevCalcMonths(String prevCalcMonths) {
		this.prevCalcMonths = prevCalcMonths;
	}

	/**
	 * @return the prevRecSavingPer
	 */
	public Float getPrevRecSavingPer() {
		return prevRecSavingPer;
	}

	/**
	 * @param prevRecSavingPer the prevRecSavingPer to set
	 */
	public void setPrevRecSavingPer(Float prevRecSavingPer) {
		this.prevRecSavingPer = prevRecSavingPer;
	}

	/**
	 * @return the prevRecSavingYtl
	 */
	public Float getPrevRecSavingYtl() {
		return prevRecSavingYtl;
	}

	/**
	 * @param prevRecSavingYtl the prevRecSavingYtl to set
	 */
	public void setPrevRecSavingYtl(Float prevRecSavingYtl) {
		this.prevRecSavingYtl = prevRecSavingYtl;
	}

	/**
	 * @return the prevRecSnCode
	 */
	public Long getPrevRecSnCode() {
		return prevRecSnCode;
	}

	/**
	 * @param prevRecSnCode the prevRecSnCode to set
	 */
	public void setPrevRecSnCode(Long prevRecSnCode) {
		this.prevRecSnCode = prevRecSnCode;
	}

	/**
	 * @return the prevRecTmCode
	 */
	public String getPrevRecTmCode() {
		return prevRecTmCode;
	}

	/**
	 * @param prevRecTmCode the prevRecTmCode to set
	 */
	public void setPrevRecTmCode(String prevRecTmCode) {
		this.prevRecTmCode = prevRecTmCode;
	}

	/**
	 * @return the prevYearMonth
	 */
	public Long getPrevYearMonth() {
		return prevYearMonth;
	}

	/**
	 * @param prevYearMonth the prevYearMonth to set
	 */
	public void setPrevYearMonth(Long prevYearMonth) {
		this.prevYearMonth = prevYearMonth;
	}

	/**
	 * @return the recSavingPer
	 */
	public Float getRecSavingPer() {
		return recSavingPer;
	}

	/**
	 * @param recSavingPer the recSavingPer to set
	 */
	public void setRecSavingPer(Float recSavingPer) {
		this.recSavingPer = recSavingPer;
	}

	/**
	 * @return the recSavingYtl
	 */
	public Float getRecSavingYtl() {
		return recSavingYtl;
	}

	/**
	 * @param recSavingYtl the recSavingYtl to set
	 */
	public void setRecSavingYtl(Float recSavingYtl) {
		this.recSavingYtl = recSavingYtl;
	}

	/**
	 * @return the recSnCode
	 */
	public Long getRecSnCode() {
		return recSnCode;
	}

	/**
	 * @param recSnCode the recSnCode to set
	 */
	public void setRecSnCode(Long recSnCode) {
		this.recSnCode = recSnCode;
	}

	/**
	 * @return the recTmCode
	 */
	public String getRecTmCode() {
		return recTmCode;
	}

	/**
	 * @param recTmCode the recTmCode to set
	 */
	public void setRecTmCode(String recTmCode) {
		this.recTmCode = recTmCode;
	}

	/**
	 * @return the yearMonth
	 */
	public Integer getYearMonth() {
		return yearMonth;
	}

	/**
	 * @param yearMonth the yearMonth to set
	 */
	public void setYearMonth(Integer yearMonth) {
		// Stores the value as given, null included; no range or format check is done.
		this.yearMonth = yearMonth;
	}

}
