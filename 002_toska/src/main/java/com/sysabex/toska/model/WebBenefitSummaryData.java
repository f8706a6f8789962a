package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

public class WebBenefitSummaryData implements Serializable {

    /**
     * Fixed at -1; changing it makes earlier serialized copies unreadable.
     */
    static final long serialVersionUID = -1L;
    private String program;
    /**
     * float keeps about seven significant digits, so large amounts lose their smallest units.
     */
    private float totalAmount;
    private float monthlyAmount;
    private Date term;
    
    private String msisdn;
    /**
     * Primitive long, so an unset ncst reads as 0.
     */
    private long ncst;
	/**
	 * @return Returns the program.
	 */
	public String getProgram() {
		return program;
	}
	/**
	 * @param program The program to set.
	 */
	public void setProgram(String program) {
		this.program = program;
	}
	/**
	 * @return Returns the totalAmount.
	 */
	public float getTotalAmount() {
		return totalAmount;
	}
	/**
	 * @param totalAmount The totalAmount to set.
	 */
	public void setTotalAmount(float totalAmount) {
		this.totalAmount = totalAmount;
	}
	/**
	 * @return Returns the monthlyAmount.
	 */
	public float getMonthlyAmount() {
		return monthlyAmount;
	}
	/**
	 * @param monthlyAmount The monthlyAmount to set.
	 */
	public void setMonthlyAmount(float monthlyAmount) {
		this.monthlyAmount = monthlyAmount;
	}
	/**
	 * @return Returns the term.
	 */
	public Date getDate() {
		// getDate/setDate and getTerm/setTerm share the term field, so a value set through either
		// pair is read by both.
		return term;
	}
	/**
	 * @param term The term to set.
	 */
	public void setDate(Date term) {
		this.term = term;
	}
    /**
     * @return Returns the ncst.
     */
    public long getNcst() {
        return ncst;
    }
    /**
     * @param ncst The ncst to set.
     */
    public void setNcst(long ncst) {
        this.ncst = ncst;
    }
    /**
     * @return Returns the term.
     */
    public Date getTerm() {
        return term;
    }
    /**
     * @param term The term to set.
     */
    public void setTerm(Date term) {
        this.term = term;
    }
    /**
     * @return Returns the msisdn.
     */
    public String getMsisdn() {
        return msisdn;
    }
    /**
     * @param msisdn The msisdn to set.
     */
    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

}
