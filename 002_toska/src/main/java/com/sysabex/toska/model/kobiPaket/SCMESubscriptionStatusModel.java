/*
 * Holds one subscription status record through plain accessors with no checks: a number, a catalog
 * offer and a status (each as an id plus a description), and an end date.
 */
package com.sysabex.toska.model.kobiPaket;

import java.io.Serializable;
import java.util.Date;

public class SCMESubscriptionStatusModel implements Serializable{
	private static final long serialVersionUID = 7803954375258102421L;

	private String msisdn;
	private String catalogOfferId;
	private String catalogOfferDesc;
	private String subscriptionStatusId;
	private String subscriptionStatusDesc;
	/**
	 * The setter keeps the Date object it is given and the getter hands back that same object, so
	 * changing it through either reference also changes this record's end date.
	 */
	private Date endDate;

	
	public String getMsisdn()
	{
		return msisdn;
	}
	
	public void setMsisdn(String msisdn)
	{
		this.msisdn = msisdn;
	}
	
	/**
	 * Static, so it can be called without an instance; it only returns the fixed serialization id
	 * declared above.
	 */
	public static long getSerialVersionUID()
	{
		return serialVersionUID;
	}

	public String getCatalogOfferId()
	{
		return catalogOfferId;
	}

	public void setCatalogOfferId(String catalogOfferId)
	{
		this.catalogOfferId = catalogOfferId;
	}

	public String getCatalogOfferDesc()
	{
		return catalogOfferDesc;
	}

	public void setCatalogOfferDesc(String catalogOfferDesc)
	{
		this.catalogOfferDesc = catalogOfferDesc;
	}

	public String getSubscriptionStatusId()
	{
		return subscriptionStatusId;
	}

	public void setSubscriptionStatusId(String subscriptionStatusId)
	{
		this.subscriptionStatusId = subscriptionStatusId;
	}

	public String getSubscriptionStatusDesc()
	{
		return subscriptionStatusDesc;
	}

	public void setSubscriptionStatusDesc(String subscriptionStatusDesc)
	{
		this.subscriptionStatusDesc = subscriptionStatusDesc;
	}

	public Date getEndDate()
	{
		return this.endDate;
	}

	public void setEndDate(Date endDate)
	{
		this.endDate = endDate;
	}

	

}
