/*
 * Ties a campaign to one accumulator: the campaign id, name and campaignExp text, an account type,
 * an accumulator number with the value it is meant to reach, and a reference to an Accumulator
 * object from the posi model package. All methods are plain getters and setters.
 */
package com.sysabex.toska.model.ppas;

import com.sysabex.toska.model.posi.Accumulator;

import java.io.Serializable;

public class CampaignAccumulator implements Serializable {

	private String campaignID;
	private String campaignName;
	private String campaignExp;
	private String accountType;
	private int accumulatorNo;
	/**
	 * Both counters are primitive ints and read 0 until set.
	 */
	private int accumulatorReachValue;
	/**
	 * The Accumulator is stored by reference, so changes made through the returned object also
	 * show up here.
	 */
	private Accumulator posiAccumulator;

	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public String getCampaignExp() {
		return campaignExp;
	}

	public void setCampaignExp(String campaignExp) {
		this.campaignExp = campaignExp;
	}

	public String getCampaignID() {
		return campaignID;
	}

	public void setCampaignID(String campaignID) {
		this.campaignID = campaignID;
	}

	public String getCampaignName() {
		return campaignName;
	}

	public void setCampaignName(String campaignName) {
		this.campaignName = campaignName;
	}

	public int getAccumulatorNo() {
		return accumulatorNo;
	}

	public void setAccumulatorNo(int accumulatorNo) {
		this.accumulatorNo = accumulatorNo;
	}

	public Accumulator getPosiAccumulator() {
		return posiAccumulator;
	}

	public void setPosiAccumulator(Accumulator posiAccumulator) {
		this.posiAccumulator = posiAccumulator;
	}

	public int getAccumulatorReachValue() {
		return accumulatorReachValue;
	}

	public void setAccumulatorReachValue(int accumulatorReachValue) {
		this.accumulatorReachValue = accumulatorReachValue;
	}
}
