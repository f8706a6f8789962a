/*
 * Carries one balance record as a serializable bean: integer codes and amounts, names, dates kept
 * as strings, and an unlimited flag. Every accessor simply reads or writes its own field. The
 * class computes nothing, so any relation between the balance figures is left to whoever fills it.
 */
package com.sysabex.toska.model.ws;

import java.io.Serializable;

public class Balance implements Serializable {
	/**
	 * Changing this value makes streams written with the current value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The numeric fields are primitive ints, so an unset value and a real zero look the same to
	 * callers. For example, a record never given a carryOver reports 0.
	 */
	private int spCode;
	private int snCode;
	private String serviceName;
	private String campaignName;
	private int serviceType;
	/**
	 * Dates are kept as strings with no format check or parsing, so whatever text a caller stores
	 * comes back unchanged.
	 */
	private String activationDate;
	private String plDeactivationDate;
	private String invoicePeriodWinner;
	private String invoicePeriodUsed;
	private int invoicePeriodLeft;
	private int creditUnit;
	private int winnedCreditAmount;
	/**
	 * availableBalance, currPeriodBalance and carryOver are stored independently; setting one does
	 * not adjust the others.
	 */
	private int availableBalance;
	private int currPeriodBalance;
	private String currPeriodExpiryDate;
	private int carryOver;
	private int efDiscount;
	private boolean isUnlimited;
	private String calculationDate;

	public String getActivationDate() {
		return activationDate;
	}

	public void setActivationDate(String activationDate) {
		this.activationDate = activationDate;
	}

	public int getAvailableBalance() {
		return availableBalance;
	}

	public void setAvailableBalance(int availableBalance) {
		this.availableBalance = availableBalance;
	}

	public String getCalculationDate() {
		return calculationDate;
	}

	public void setCalculationDate(String calculationDate) {
		this.calculationDate = calculationDate;
	}

	public String getCampaignName() {
		return campaignName;
	}

	public void setCampaignName(String campaignName) {
		this.campaignName = campaignName;
	}

	public int getCarryOver() {
		return carryOver;
	}

	public void setCarryOver(int carryOver) {
		this.carryOver = carryOver;
	}

	public int getCreditUnit() {
		return creditUnit;
	}

	public void setCreditUnit(int creditUnit) {
		this.creditUnit = creditUnit;
	}

	public int getCurrPeriodBalance() {
		return currPeriodBalance;
	}

	public void setCurrPeriodBalance(int currPeriodBalance) {
		this.currPeriodBalance = currPeriodBalance;
	}

	public String getCurrPeriodExpiryDate() {
		return currPeriodExpiryDate;
	}

	public void setCurrPeriodExpiryDate(String currPeriodExpiryDate) {
		this.currPeriodExpiryDate = currPeriodExpiryDate;
	}

	public int getEfDiscount() {
		return efDiscount;
	}

	public void setEfDiscount(int efDiscount) {
		this.efDiscount = efDiscount;
	}

	public int getInvoicePeriodLeft() {
		return invoicePeriodLeft;
	}

	public void setInvoicePeriodLeft(int invoicePeriodLeft) {
		this.invoicePeriodLeft = invoicePeriodLeft;
	}

	public String getInvoicePeriodUsed() {
		return invoicePeriodUsed;
	}

	public void setInvoicePeriodUsed(String invoicePeriodUsed) {
		this.invoicePeriodUsed = invoicePeriodUsed;
	}

	public String getInvoicePeriodWinner() {
		return invoicePeriodWinner;
	}

	public void setInvoicePeriodWinner(String invoicePeriodWinner) {
		this.invoicePeriodWinner = invoicePeriodWinner;
	}

	
	/**
	 * The field is named isUnlimited but the accessor pair is isUnlimited/setUnlimited, so
	 * JavaBeans introspection sees a boolean property called unlimited rather than isUnlimited.
	 */
	public boolean isUnlimited() {
		return isUnlimited;
	}

	public void setUnlimited(boolean isUnlimited) {
		this.isUnlimited = isUnlimited;
	}

	public String getPlDeactivationDate() {
		return plDeactivationDate;
	}

	public void setPlDeactivationDate(String plDeactivationDate) {
		this.plDeactivationDate = plDeactivationDate;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public int getServiceType() {
		return serviceType;
	}

	public void setServiceType(int serviceType) {
		this.serviceType = serviceType;
	}

	public int getSnCode() {
		return snCode;
	}

	public void setSnCode(int snCode) {
		this.snCode = snCode;
	}

	public int getSpCode() {
		return spCode;
	}

	public void setSpCode(int spCode) {
		this.spCode = spCode;
	}

	/**
	 * Stored as given; no check ties it to creditUnit or availableBalance.
	 */
	public int getWinnedCreditAmount() {
		return winnedCreditAmount;
	}

	public void setWinnedCreditAmount(int winnedCreditAmount) {
		this.winnedCreditAmount = winnedCreditAmount;
	}

	

}
