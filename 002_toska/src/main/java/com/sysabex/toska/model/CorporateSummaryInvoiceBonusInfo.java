/*
 * Six integer bonus counters for a corporate summary invoice, with a plain getter and setter for
 * each.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, Java computes one from the class structure, so adding or
 * removing a field changes it.
 */
public class CorporateSummaryInvoiceBonusInfo implements Serializable {
	

	private int current;
	private int earned;
	private int used;
	private int correction;
	private int campaign;
	/**
	 * Stored on its own; no method here adds current, earned, used, correction and campaign into
	 * it.
	 */
	private int totalBonus;
	
	public int getCampaign() {
		return campaign;
	}

	public int getCorrection() {
		return correction;
	}

	public int getCurrent() {
		return current;
	}

	public int getEarned() {
		return earned;
	}

	public int getTotalBonus() {
		return totalBonus;
	}

	public int getUsed() {
		return used;
	}

	public void setCampaign(int campaign) {
		this.campaign = campaign;
	}

	public void setCorrection(int correction) {
		this.correction = correction;
	}

	public void setCurrent(int current) {
		this.current = current;
	}

	public void setEarned(int earned) {
		this.earned = earned;
	}

	public void setTotalBonus(int totalBonus) {
		this.totalBonus = totalBonus;
	}

	public void setUsed(int used) {
		this.used = used;
	}

}
