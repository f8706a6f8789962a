/*
 * Holds one offer entry of a line in a serializable bean filled through plain setters: the offer,
 * campaign, action center and price ids, the validity dates, the status and the user name. The
 * descriptions sit beside their ids as separate strings, so nothing keeps an id and its
 * description in step.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

/**
 * One offer given to a line, as listed in its offer history.
 */
public class OfferHistory implements Serializable {

	static final long serialVersionUID = 1L;

	private String msisdn;
	/**
	 * offerId, campaignId, actionCenterId and priceId are ints that default to 0, so an unset id
	 * reads as 0.
	 */
	private int offerId;
	private String offerDesc;
	private int campaignId;
	private String campaignDesc;
	private int actionCenterId;
	private int priceId;
	/**
	 * startDate and endDate are mutable Date objects returned by reference, and no check keeps
	 * endDate after startDate.
	 */
	private Date startDate;
	private Date endDate;
	private String status;
	private String userName;

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public int getOfferId() {
		return offerId;
	}

	public void setOfferId(int offerId) {
		this.offerId = offerId;
	}

	public String getOfferDesc() {
		return offerDesc;
	}

	public void setOfferDesc(String offerDesc) {
		this.offerDesc = offerDesc;
	}

	public int getCampaignId() {
		return campaignId;
	}

	public void setCampaignId(int campaignId) {
		this.campaignId = campaignId;
	}

	public String getCampaignDesc() {
		return campaignDesc;
	}

	public void setCampaignDesc(String campaignDesc) {
		this.campaignDesc = campaignDesc;
	}

	public int getActionCenterId() {
		return actionCenterId;
	}

	public void setActionCenterId(int actionCenterId) {
		this.actionCenterId = actionCenterId;
	}

	public int getPriceId() {
		return priceId;
	}

	public void setPriceId(int priceId) {
		this.priceId = priceId;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
