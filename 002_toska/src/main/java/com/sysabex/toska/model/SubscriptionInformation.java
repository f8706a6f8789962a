package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Subscription Information DTO class
 */
public class SubscriptionInformation implements Serializable {

	/**
	 * Changing this value stops previously serialized instances from deserializing.
	 */
	private static final long serialVersionUID = 1L;

	private String offerID;

	private String campaignID;

	/**
	 * Under the JavaBeans naming rule, a name whose first two letters are capitals is not
	 * decapitalized, so getTDESCER exposes the property TDESCER, not tDESCER.
	 */
	private String TDESCER;

	/**
	 * The Date setters and getters pass the same instances through, so mutating one outside
	 * changes this object.
	 */
	private Date startDate;

	private Date endDate;

	/**
	 * status is a free String here, not an int code like Status.statusCode.
	 */
	private String status;

	/**
	 * currentValue and remainingValue are Strings, so any arithmetic on them needs parsing by the
	 * caller first.
	 */
	private String currentValue;

	private String remainingValue;

	/**
	 * Long, so it is null when not set and cannot hold a fractional percentage such as 12.5.
	 */
	private Long discountPercentage;

	private String discountDescription;

	/**
	 * Kept separately from endDate, and nothing here keeps the two in any order.
	 */
	private Date discountEndDate;

	/**
	 * Sets the value of the offerID property.
	 * 
	 */
	public void setOfferID(String offerID) {
		this.offerID = offerID;
	}

	/**
	 * Gets the value of the offerID property.
	 * 
	 */
	public String getOfferID() {
		return this.offerID;
	}

	/**
	 * Sets the value of the campaignID property.
	 * 
	 */
	public void setCampaignID(String campaignID) {
		this.campaignID = campaignID;
	}

	/**
	 * Gets the value of the campaignID property.
	 * 
	 */
	public String getCampaignID() {
		return this.campaignID;
	}

	/**
	 * Sets the value of the TDESCER property.
	 * 
	 */
	public void setTDESCER(String TDESCER) {
		this.TDESCER = TDESCER;
	}

	/**
	 * Gets the value of the TDESCER property.
	 * 
	 */
	public String getTDESCER() {
		return this.TDESCER;
	}

	/**
	 * Sets the value of the startDate property.
	 * 
	 */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	/**
	 * Gets the value of the startDate property.
	 * 
	 */
	public Date getStartDate() {
		return this.startDate;
	}

	/**
	 * Sets the value of the endDate property.
	 * 
	 */
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	/**
	 * Gets the value of the endDate property.
	 * 
	 */
	public Date getEndDate() {
		return this.endDate;
	}

	/**
	 * Sets the value of the status property.
	 * 
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Gets the value of the status property.
	 * 
	 */
	public String getStatus() {
		return this.status;
	}

	/**
	 * Sets the value of the currentValue property.
	 * 
	 */
	public void setCurrentValue(String currentValue) {
		this.currentValue = currentValue;
	}

	/**
	 * Gets the value of the currentValue property.
	 * 
	 */
	public String getCurrentValue() {
		return this.currentValue;
	}

	/**
	 * Sets the value of the remainingValue property.
	 * 
	 */
	public void setRemainingValue(String remainingValue) {
		this.remainingValue = remainingValue;
	}

	/**
	 * Gets the value of the remainingValue property.
	 * 
	 */
	public String getRemainingValue() {
		return this.remainingValue;
	}

	/**
	 * Sets the value of the discountPercentage property.
	 * 
	 */
	public void setDiscountPercentage(Long discountPercentage) {
		this.discountPercentage = discountPercentage;
	}

	/**
	 * Gets the value of the discountPercentage property.
	 * 
	 */
	public Long getDiscountPercentage() {
		return this.discountPercentage;
	}

	/**
	 * Sets the value of the discountDescription property.
	 * 
	 */
	public void setDiscountDescription(String discountDescription) {
		this.discountDescription = discountDescription;
	}

	/**
	 * Gets the value of the discountDescription property.
	 * 
	 */
	public String getDiscountDescription() {
		return this.discountDescription;
	}

	/**
	 * Sets the value of the discountEndDate property.
	 * 
	 */
	public void setDiscountEndDate(Date discountEndDate) {
		this.discountEndDate = discountEndDate;
	}

	/**
	 * Gets the value of the discountEndDate property.
	 * 
	 */
	public Date getDiscountEndDate() {
		return this.discountEndDate;
	}
}
