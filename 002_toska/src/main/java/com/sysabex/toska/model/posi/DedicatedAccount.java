/*
 * Serializable record of one dedicated account: balance and currency, expiry, campaign and channel
 * data, usage figures and a priority. Its only logic is compareTo, which orders accounts by
 * ascending priority. Sorting a list of them puts the lowest priority number first and accounts
 * with no priority last.
 */
package com.sysabex.toska.model.posi;

import java.io.Serializable;

public class DedicatedAccount implements Serializable, Comparable {

    private String accId;
    private Float balance;
    private String currency;
    private String description;
    private String expiryDate;
    private String usedCampaign;
    private String channel;
    private String campaignName;
    private Float usageAmount;
    private String usageType;
    private String usageUnitOfMeasure;
    private String usageZone;
	/**
	 * Null until setPriority is first called; the setter takes an int, so once set, the priority
	 * cannot go back to null through this class.
	 */
	private Integer priority;

    public Integer getPriority() {
		return this.priority;
	}
	public void setPriority(int priority) {
		this.priority = priority;
	}
	/**
     * @return the usageZone
	 */
    public String getUsageZone() {
	return this.usageZone;
    }

    /**
     * @param usageZone
     *            the usageZone to set
     */
    public void setUsageZone(String usageZone) {
	this.usageZone = usageZone;
    }

    public String getAccId() {
	return this.accId;
    }

    public Float getBalance() {
	return this.balance;
    }

    public String getCurrency() {
	return this.currency;
    }

    public String getDescription() {
	return this.description;
    }

    public String getExpiryDate() {
	return this.expiryDate;
    }

    public void setAccId(String accId) {
	this.accId = accId;
    }

    public void setBalance(Float balance) {
	this.balance = balance;
    }

    public void setCurrency(String currency) {
	this.currency = currency;
    }

    public void setDescription(String description) {
	this.description = description;
    }

    public void setExpiryDate(String expiryDate) {
	this.expiryDate = expiryDate;
    }

    public String getUsedCampaign() {
	return this.usedCampaign;
    }

    public void setUsedCampaign(String usedCampaign) {
	this.usedCampaign = usedCampaign;
    }

    public final String getChannel() {
	return channel;
    }

	public final void setChannel(String channel) {
	    this.channel = channel;
	}

    public final String getCampaignName() {
	return campaignName;
    }

    public final void setCampaignName(String campaignName) {
	this.campaignName = campaignName;
    }

    public Float getUsageAmount() {
	return usageAmount;
    }

    public void setUsageAmount(Float usageAmount) {
	this.usageAmount = usageAmount;
    }

    public String getUsageUnitOfMeasure() {
	return usageUnitOfMeasure;
    }

    public void setUsageUnitOfMeasure(String usageUnitOfMeasure) {
	this.usageUnitOfMeasure = usageUnitOfMeasure;
    }

    public String getUsageType() {
	return usageType;
    }

    public void setUsageType(String usageType) {
	this.usageType = usageType;
    }

    @Override
    public int compareTo(Object o) {
	// Anything that is not a DedicatedAccount, including null, compares as -1, so this account is
	// treated as the smaller one.
	if (o instanceof DedicatedAccount) {
	    DedicatedAccount dedAcc = (DedicatedAccount) o;
	    // Priority 1 against 5 gives a negative result, so 1 sorts first. An account whose
	    // priority is still null sorts after every account that has one.
	    Integer otherPriority = dedAcc.getPriority();
	    // Reached when at least one priority is null; == is then true only when both are null,
	    // which gives 0. For example, priorities 3, null and 1 sort to 1, 3, null.
	    if (this.priority == null || otherPriority == null) {
			return this.priority == otherPriority ? 0 : (this.priority == null ? 1 : -1);
	    }
	    try {
			// Two accounts with equal priority compare as 0, so a sorted set or map keyed on this
			// order keeps only one of them.
			return this.priority.compareTo(dedAcc.getPriority());
	    } catch (Exception e) {
			return -1;
	    }
	}
	return -1;
    }


}
