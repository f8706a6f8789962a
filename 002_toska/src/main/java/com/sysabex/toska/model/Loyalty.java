/*
 * Holds a subscriber's loyalty bonus state as a serializable value object with plain accessors. It
 * covers customer and bonus status strings, the current and last calculated bonus amounts, the
 * dates of the first and last bonus calculations, and an activation date. Nothing here computes or
 * checks the amounts; each setter stores its argument unchanged and each getter returns it.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

public class Loyalty implements Serializable {

    /**
     * Fixed identifier for Java serialization; changing it makes earlier serialized instances
     * unreadable.
     */
    static final long serialVersionUID = -8156344134115076387L;

	private String customerStatus;
	private String bonusStatus;
	private Date firstBonusCalculatedDate;
	/**
	 * The amount fields are primitive doubles, so an instance that was never filled in reports 0.0
	 * for them rather than null.
	 */
	private double currentBonus;
	private double lastCalculatedBonusAmount;
	private Date lastBonusCalculatedDate;
	private double lastInvoiceBonusAmount;
	private double betweenBCUsed;
	private double betweenBCRefusal;
	/**
	 * Dates, unlike the amounts, stay null until set; the Date object passed to a setter is stored
	 * by reference, so changing it afterwards also changes what the getter returns.
	 */
	private Date activationDate;
	
	public double getBetweenBCRefusal() {
		return betweenBCRefusal;
	}
	public double getBetweenBCUsed() {
		return betweenBCUsed;
	}
	public String getBonusStatus() {
		return bonusStatus;
	}
	public double getCurrentBonus() {
		return currentBonus;
	}
	public String getCustomerStatus() {
		return customerStatus;
	}
	public Date getFirstBonusCalculatedDate() {
		return firstBonusCalculatedDate;
	}
	public Date getLastBonusCalculatedDate() {
		return lastBonusCalculatedDate;
	}
	public double getLastCalculatedBonusAmount() {
		return lastCalculatedBonusAmount;
	}
	public double getLastInvoiceBonusAmount() {
		return lastInvoiceBonusAmount;
	}
	public void setBetweenBCRefusal(double betweenBCRefusal) {
		this.betweenBCRefusal = betweenBCRefusal;
	}
	public void setBetweenBCUsed(double betweenBCUsed) {
		this.betweenBCUsed = betweenBCUsed;
	}
	public void setBonusStatus(String bonusStatus) {
		this.bonusStatus = bonusStatus;
	}
	public void setCurrentBonus(double currentBonus) {
		this.currentBonus = currentBonus;
	}
	public void setCustomerStatus(String customerStatus) {
		this.customerStatus = customerStatus;
	}
	public void setFirstBonusCalculatedDate(Date firstBonusCalculatedDate) {
		this.firstBonusCalculatedDate = firstBonusCalculatedDate;
	}
	public void setLastBonusCalculatedDate(Date lastBonusCalculatedDate) {
		this.lastBonusCalculatedDate = lastBonusCalculatedDate;
	}
	public void setLastCalculatedBonusAmount(double lastCalculatedBonusAmount) {
		this.lastCalculatedBonusAmount = lastCalculatedBonusAmount;
	}
	public void setLastInvoiceBonusAmount(double lastInvoiceBonusAmount) {
		this.lastInvoiceBonusAmount = lastInvoiceBonusAmount;
	}
	public Date getActivationDate() {
		return activationDate;
	}
	public void setActivationDate(Date activationDate) {
		this.activationDate = activationDate;
	}
}
