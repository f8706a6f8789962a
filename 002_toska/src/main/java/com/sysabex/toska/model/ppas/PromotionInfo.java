/*
 * Serializable holder for a promotion's accumulator id, maximum balance and campaign name.
 */
package com.sysabex.toska.model.ppas;

import java.io.Serializable;

public class PromotionInfo implements Serializable {
	/**
	 * Boxed Integers, so unset values read null. The field's capital letter does not affect the
	 * getAccumulatorId and setAccumulatorId accessors.
	 */
	private Integer AccumulatorId;
	private Integer maxBalance;
	private String campaignName;

	public Integer getAccumulatorId() {
		return AccumulatorId;
	}

	public String getCampaignName() {
		return campaignName;
	}

	public Integer getMaxBalance() {
		return maxBalance;
	}

	public void setAccumulatorId(Integer accumulatorId) {
		AccumulatorId = accumulatorId;
	}

	public void setCampaignName(String campaignName) {
		this.campaignName = campaignName;
	}

	public void setMaxBalance(Integer maxBalance) {
		this.maxBalance = maxBalance;
	}

}
