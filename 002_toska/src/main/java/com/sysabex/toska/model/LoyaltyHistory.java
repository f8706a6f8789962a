/*
 * Records one loyalty bonus transaction: its system and transaction types, present description,
 * amount and date, and the rejection date, reason and letter date. Accessors only store and return
 * values. No rule ties the reject fields together, so a caller may set some of them and leave the
 * others null.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

public class LoyaltyHistory implements Serializable {
    static final long serialVersionUID = -6224649458918020361L;
    
    private String systemType;
    private String transactionType;
    private String presentDesc;
    /**
     * Primitive double, 0.0 when never set, so a missing amount cannot be told apart from a real
     * zero.
     */
    private double bonusAmount;
    private Date transactionDate;
    private String transferedToAtr;
    /**
     * The three reject fields are independent; setting rejectedDate neither fills nor checks
     * rejectReason or rejectLetterDate.
     */
    private Date rejectedDate;
    private String rejectReason;
    private Date rejectLetterDate;
    
    
    public double getBonusAmount() {
		return bonusAmount;
	}
    public String getPresentDesc() {
		return presentDesc;
	}
    public Date getRejectedDate() {
		return rejectedDate;
	}
    public String getRejectReason() {
		return rejectReason;
	}
	public Date getRejectLetterDate() {
		return rejectLetterDate;
	}
	public String getSystemType() {
		return systemType;
	}
	public Date getTransactionDate() {
		return transactionDate;
	}
	public String getTransactionType() {
		return transactionType;
	}
	public String getTransferedToAtr() {
		return transferedToAtr;
	}

	public void setBonusAmount(double bonusAmount) {
		this.bonusAmount = bonusAmount;
	}
	public void setPresentDesc(String presentDesc) {
		this.presentDesc = presentDesc;
	}
	public void setRejectedDate(Date rejectedDate) {
		this.rejectedDate = rejectedDate;
	}
	public void setRejectReason(String rejectReason) {
		this.rejectReason = rejectReason;
	}
	public void setRejectLetterDate(Date rejectLetterDate) {
		this.rejectLetterDate = rejectLetterDate;
	}
	/**
	 * @param systemType The systemType to set.
	 */
	public void setSystemType(String systemType) {
		this.systemType = systemType;
	}
	public void setTransactionDate(Date transactionDate) {
		this.transactionDate = transactionDate;
	}
	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}
	public void setTransferedToAtr(String transferedToAtr) {
		this.transferedToAtr = transferedToAtr;
	}
}
