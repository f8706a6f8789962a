package com.sysabex.toska.model.callbonusaccount;

import java.io.Serializable;

/**
 * Redemption rules that apply to one Kumbara account: the amount limits and the packs the balance can
 * be redeemed for.
 */
public class KumbaraRedemptionRulesClass implements Serializable {

	private static final long serialVersionUID = 2717304567081295866L;
	private String msisdn;
	private int messageCode;
	private String messageText;
	private int minRedemptionAmount;
	private int maxRedemptionAmount;
	/**
	 * Kept as given; the array is not copied.
	 */
	private int[] redemptionPackIDs;

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public int getMessageCode() {
		return messageCode;
	}

	public void setMessageCode(int messageCode) {
		this.messageCode = messageCode;
	}

	public String getMessageText() {
		return messageText;
	}

	public void setMessageText(String messageText) {
		this.messageText = messageText;
	}

	public int getMinRedemptionAmount() {
		return minRedemptionAmount;
	}

	public void setMinRedemptionAmount(int minRedemptionAmount) {
		this.minRedemptionAmount = minRedemptionAmount;
	}

	public int getMaxRedemptionAmount() {
		return maxRedemptionAmount;
	}

	public void setMaxRedemptionAmount(int maxRedemptionAmount) {
		this.maxRedemptionAmount = maxRedemptionAmount;
	}

	public int[] getRedemptionPackIDs() {
		return redemptionPackIDs;
	}

	public void setRedemptionPackIDs(int[] redemptionPackIDs) {
		this.redemptionPackIDs = redemptionPackIDs;
	}
}
