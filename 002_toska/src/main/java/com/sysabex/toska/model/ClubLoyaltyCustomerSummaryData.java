/*
 * Serializable summary row for one ncst and program: program and kampanya names with their ids,
 * adet and cihazAdet counts, a term date, and monthly, annual and total earnings. The class stores
 * only what it is given; totalEarning is set separately and is not computed from the monthly or
 * annual figures.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

public class ClubLoyaltyCustomerSummaryData implements Serializable {

	/**
	 * Serialization id fixed at 1; change it only when serialized forms written earlier must be
	 * rejected.
	 */
	private static final long serialVersionUID = 1L;
	private long ncst;
	private String program;
	private long programId;
	private String kampanya;
	private long adet;
	private Date term;
	/**
	 * A float keeps about seven significant digits, so for example 12345678.9f is stored as
	 * 12345679.0.
	 */
	private float monthlyEarning;
	private float annualEarning;
	private float totalEarning;
	private long cihazAdet;
	private long kampanyaId;
	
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
	public String getKampanya() {
		return kampanya;
	}
	public void setKampanya(String kampanya) {
		this.kampanya = kampanya;
	}
	public long getAdet() {
		return adet;
	}
	public void setAdet(long adet) {
		this.adet = adet;
	}
	public Date getTerm() {
		return term;
	}
	public void setTerm(Date term) {
		this.term = term;
	}
	public long getCihazAdet() {
		return cihazAdet;
	}
	public void setCihazAdet(long cihazAdet) {
		this.cihazAdet = cihazAdet;
	}
	/**
	 * Static accessor for the serialization id; it is not a property of individual instances.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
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
	public float getAnnualEarning() {
		return annualEarning;
	}
	public void setAnnualEarning(float annualEarning) {
		this.annualEarning = annualEarning;
	}
	public float getTotalEarning() {
		return totalEarning;
	}
	public void setTotalEarning(float totalEarning) {
		this.totalEarning = totalEarning;
	}
	public long getKampanyaId() {
		return kampanyaId;
	}
	public void setKampanyaId(long kampanyaId) {
		this.kampanyaId = kampanyaId;
	}
	
}
