/*
 * Serializable holder pairing a remaining amount, a double defaulting to 0.0, with a remaining
 * month kept as a String that stays null until set.
 */
package com.sysabex.toska.model.ws;

import java.io.Serializable;

public class GiftMinutesWS implements Serializable {

	private static final long serialVersionUID = 228018641616206478L;
	private double remainingAmount;
	private String remainingMonth;
	
	public double getRemainingAmount() {
		return remainingAmount;
	}
	
	public String getRemainingMonth() {
		return remainingMonth;
	}
	
	public void setRemainingAmount(double remainingAmount) {
		this.remainingAmount = remainingAmount;
	}
	
	public void setRemainingMonth(String remainingMonth) {
		this.remainingMonth = remainingMonth;
	}

	
}
