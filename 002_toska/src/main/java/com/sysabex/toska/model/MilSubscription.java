/*
 * Carries one subscription record. It holds the msisdn and coID it belongs to, card and campaign
 * ids, application, start and end dates, status, the channel and user that created and last
 * modified it, customer id, segment, payment type and an unsubscription reason. The public
 * constants give the values expected in campaignId, segmentType, paymentType and
 * subscriptionStatus. The setters accept any value and check nothing, so callers must supply these
 * constants themselves. Every field is a reference type and stays null until its setter runs.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

public class MilSubscription implements Serializable {
    
	private static final long serialVersionUID = 4255783142796515026L;

	/**
	 * An int constant; passing it to setCampaignId autoboxes it into the Integer campaignId field.
	 */
	public static final int CAMPAIGN_ID_THY = 1;
	/**
	 * Segment and status codes are Strings, so comparing segmentType or subscriptionStatus against
	 * them needs equals, since a value built elsewhere need not be the same instance.
	 */
	public static final String SEGMENT_TYPE_COMPANY = "K";
	public static final String SEGMENT_TYPE_PERSONAL = "B";
	/**
	 * Payment types 1 and 2 go into the Integer paymentType field; a null paymentType matches
	 * neither.
	 */
	public static final int PAYMENT_TYPE_POST = 1;
	public static final int PAYMENT_TYPE_PRE = 2;
	public static final String STATUS_ACTIVE = "a";
	public static final String STATUS_DEACTIVE = "d";

    private String msisdn;
    private Long coID;
	private String cardId;
	private Integer campaignId;
	private Long subscriptionId;
    private Date applicationDate;
    private Date subscriptionStartDate;
    private Date subscriptionEndDate;
    private String subscriptionStatus;
    private String channelCreated;
    private String userCreated;
    private String channelModified;
    private String userModified;
    private Long customerID;
    private String segmentType;
    private Integer paymentType;

	/**
	 * Nothing here links unsubscriptionReason to subscriptionStatus or subscriptionEndDate; each
	 * is set on its own.
	 */
	private Reason unsubscriptionReason;

	public String getCardId() {
		return cardId;
	}
	public void setCardId(String cardId) {
		this.cardId = cardId;
	}
	public Integer getCampaignId() {
		return campaignId;
	}
	public void setCampaignId(Integer campaignId) {
		this.campaignId = campaignId;
	}
	public Long getSubscriptionId() {
		return subscriptionId;
	}
	public void setSubscriptionId(Long subscriptionId) {
		this.subscriptionId = subscriptionId;
	}
	public Date getSubscriptionStartDate() {
		return subscriptionStartDate;
	}
	public void setSubscriptionStartDate(Date subscriptionStartDate) {
		this.subscriptionStartDate = subscriptionStartDate;
	}
	public Date getSubscriptionEndDate() {
		return subscriptionEndDate;
	}
	public void setSubscriptionEndDate(Date subscriptionEndDate) {
		this.subscriptionEndDate = subscriptionEndDate;
	}
	public String getSubscriptionStatus() {
		return subscriptionStatus;
	}
	public void setSubscriptionStatus(String subscriptionStatus) {
		this.subscriptionStatus = subscriptionStatus;
	}
	public String getSegmentType() {
		return segmentType;
	}
	public void setSegmentType(String segmentType) {
		this.segmentType = segmentType;
	}
    public Reason getUnsubscriptionReason() {
		return unsubscriptionReason;
	}
	public void setUnsubscriptionReason(Reason unsubscriptionReason) {
		this.unsubscriptionReason = unsubscriptionReason;
	}
	public Long getCoID() {
		return coID;
	}
	public void setCoID(Long coID) {
		this.coID = coID;
	}
	public String getMsisdn() {
		return msisdn;
	}
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
	public String getChannelCreated() {
		return channelCreated;
	}
	/**
	 * The parameter names differ from the field names, but each of the four created and modified
	 * setters stores its argument directly into the matching field.
	 */
	public void setChannelCreated(String createdChannel) {
		this.channelCreated = createdChannel;
	}
	public String getUserCreated() {
		return userCreated;
	}
	public void setUserCreated(String createdUser) {
		this.userCreated = createdUser;
	}
	public String getChannelModified() {
		return channelModified;
	}
	public void setChannelModified(String modifiedChannel) {
		this.channelModified = modifiedChannel;
	}
	public String getUserModified() {
		return userModified;
	}
	public void setUserModified(String modifiedUser) {
		this.userModified = modifiedUser;
	}
	public Long getCustomerID() {
		return customerID;
	}
	public void setCustomerID(Long customerID) {
		this.customerID = customerID;
	}
	public Integer getPaymentType() {
		return paymentType;
	}
	public void setPaymentType(Integer paymentType) {
		this.paymentType = paymentType;
	}
	public Date getApplicationDate() {
		return applicationDate;
	}
	public void setApplicationDate(Date applicationDate) {
		this.applicationDate = applicationDate;
	}
}
