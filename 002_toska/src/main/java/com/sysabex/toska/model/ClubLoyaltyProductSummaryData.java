/*
 * Serializable bean of independent fields with getters and setters and no logic between them. Many
 * names match ClubLoyaltyDetailData, but the two classes share no supertype, so moving data
 * between them means copying each field. The amounts are named Amount here and Earning there, and
 * this class adds annualAmount and has no nested list.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

public class ClubLoyaltyProductSummaryData implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * ncst, customerId and programId are primitive longs, so an unset id reads as 0 and can't be
	 * told apart from a real 0.
	 */
	private long ncst;
	private String msisdn;
	private long customerId;
	private String program;
	private long programId;
	private String kampanya;
	private long kampanyaAdet;
	private Date term;
	/**
	 * The three amounts are stored as given; annualAmount is not computed from monthlyAmount, so a
	 * monthly 10 does not make an annual 120 unless a caller sets it.
	 */
	private float monthlyAmount;
	/**
	 * As a float, a large total rounds: 1234567.89f reads back as 1234567.9.
	 */
	private float totalAmount;
	private float annualAmount;
	private String flag;
	private long cihazAdet;
	private String cihazModel;
	private long kampanyaId;
	
	public String getMsisdn() {
		return msisdn;
	}
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
	public long getCustomerId() {
		return customerId;
	}
	public void setCustomerId(long customerId) {
		this.customerId = customerId;
	}
	public String getCihazModel() {
		return cihazModel;
	}
	public void setCihazModel(String cihazModel) {
		this.cihazModel = cihazModel;
	}
	public long getNcst() {
		return ncst;
	}
	public void setNcst(long ncst) {
		this.ncst = ncst;
	}
	public String getProgram() {
		return program;
	}
	public void setProgram(String program) {
		this.program = program;
	}
	public long getProgramId() {
		return programId;
	}
	public void setProgramId(long programId) {
		this.programId = programId;
	}
	public String getKampanya() {
		return kampanya;
	}
	public void setKampanya(String kampanya) {
		this.kampanya = kampanya;
	}
	public long getKampanyaAdet() {
		return kampanyaAdet;
	}
	public void setKampanyaAdet(long kampanyaAdet) {
		this.kampanyaAdet = kampanyaAdet;
	}
	public Date getTerm() {
		return term;
	}
	public void setTerm(Date term) {
		this.term = term;
	}
	public float getMonthlyAmount() {
		return monthlyAmount;
	}
	public void setMonthlyAmount(float monthlyAmount) {
		this.monthlyAmount = monthlyAmount;
	}
	public float getTotalAmount() {
		return totalAmount;
	}
	public void setTotalAmount(float totalAmount) {
		this.totalAmount = totalAmount;
	}
	public float getAnnualAmount() {
		return annualAmount;
	}
	public void setAnnualAmount(float annualAmount) {
		this.annualAmount = annualAmount;
	}
	public String getFlag() {
		return flag;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	public long getCihazAdet() {
		return cihazAdet;
	}
	public void setCihazAdet(long cihazAdet) {
		this.cihazAdet = cihazAdet;
	}
	public long getKampanyaId() {
		return kampanyaId;
	}
	public void setKampanyaId(long kampanyaId) {
		this.kampanyaId = kampanyaId;
	}
	
}
