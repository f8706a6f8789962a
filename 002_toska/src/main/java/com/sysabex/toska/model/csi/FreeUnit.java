/*
 * Describes one free-unit balance entry as a serializable bean. It holds carry-over text,
 * current-period and available balances, a credit unit, remaining invoice periods, activation and
 * deactivation dates, campaign and service names, a payment type, and a charge amount and date.
 * Values are stored as given, with no checks and no derivation between fields.
 */
package com.sysabex.toska.model.csi;

import java.io.Serializable;
import java.util.Date;

public class FreeUnit implements Serializable {
	private String paymentType;
	private String atrCarryOver; 
	/**
	 * Balances are primitive doubles, so an unset balance reads 0.0 and cannot be told apart from
	 * a real zero. Binary floating point may also hold a decimal amount such as 0.1 only
	 * approximately.
	 */
	private double atrCurrPeriodBalance; 
	private double atrAvailableBalance; 
	private String atrCreditUnit; 
	/**
	 * A boxed Long, so it is null when unset, unlike the double balances above.
	 */
	private Long atrInvoicePeriodLeft; 
	/**
	 * Dates are stored and returned by reference, so changing a returned Date changes this entry.
	 */
	private Date atrPlDeactivationDate; 
	private Date atrActivationDate; 
	private String atrCampaignName; 
	private String atrServiceName;
	/**
	 * An int, so an unset charge reads 0 and a fractional amount cannot be held.
	 */
	private int chargeAmount;
	private Date chargeDate;
	
	public Date getChargeDate() {
		return chargeDate;
	}
	public void setChargeDate(Date chargeDate) {
		this.chargeDate = chargeDate;
	}
	public String getPaymentType() {
		return paymentType;
	}
	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}
	public Date getAtrActivationDate() {
		return atrActivationDate;
	}
	public double getAtrAvailableBalance() {
		return atrAvailableBalance;
	}
	public String getAtrCampaignName() {
		return atrCampaignName;
	}
	public String getAtrCarryOver() {
		return atrCarryOver;
	}
	public String getAtrCreditUnit() {
		return atrCreditUnit;
	}
	public double getAtrCurrPeriodBalance() {
		return atrCurrPeriodBalance;
	}
	public Long getAtrInvoicePeriodLeft() {
		return atrInvoicePeriodLeft;
	}
	public Date getAtrPlDeactivationDate() {
		return atrPlDeactivationDate;
	}
	public String getAtrServiceName() {
		return atrServiceName;
	}
	public void setAtrActivationDate(Date atrActivationDate) {
		this.atrActivationDate = atrActivationDate;
	}
	public void setAtrAvailableBalance(double atrAvailableBalance) {
		this.atrAvailableBalance = atrAvailableBalance;
	}
	public void setAtrCampaignName(String atrCampaignName) {
		this.atrCampaignName = atrCampaignName;
	}
	public void setAtrCarryOver(String atrCarryOver) {
		this.atrCarryOver = atrCarryOver;
	}
	public void setAtrCreditUnit(String atrCreditUnit) {
		this.atrCreditUnit = atrCreditUnit;
	}
	public void setAtrCurrPeriodBalance(double atrCurrPeriodBalance) {
		this.atrCurrPeriodBalance = atrCurrPeriodBalance;
	}
	public void setAtrInvoicePeriodLeft(Long atrInvoicePeriodLeft) {
		this.atrInvoicePeriodLeft = atrInvoicePeriodLeft;
	}
	public void setAtrPlDeactivationDate(Date atrPlDeactivationDate) {
		this.atrPlDeactivationDate = atrPlDeactivationDate;
	}
	public void setAtrServiceName(String atrServiceName) {
		this.atrServiceName = atrServiceName;
	}
	public int getChargeAmount() {
		return chargeAmount;
	}
	public void setChargeAmount(int chargeAmount) {
		this.chargeAmount = chargeAmount;
	}
}
