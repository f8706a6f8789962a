/*
 * Carries one msisdn's contract, flag, amount, subscription and billing-address values as plain
 * fields with getters and setters. There is no logic and no check between fields. The two long
 * amounts, contractId and subscriptionTime are primitives that read 0 when never set. The String
 * fields and subscriptionDate read null when never set. The Date is stored by reference, so the
 * model shares the caller's mutable object.
 */
package com.sysabex.toska.model.hobimevrakinceleme;

import java.io.Serializable;
import java.sql.Date;

public class AboneBilgiFatura implements Serializable
{
	private static final long serialVersionUID = 7803954375258102421L;

	private String msisdn;
	/**
	 * A long, while CustomerDealerInfoModel keeps contractId as an int. Moving a value from here
	 * to there needs a narrowing cast, and values above Integer.MAX_VALUE would not fit.
	 */
	private long contractId;
	private String fraud;
	private String credit;
	private String fakeDocument;
	private String wlc;
	private String prepayNo1;
	private String prepayNo2;
	private String subscriberRequest;
	private String rsDesc;
	/**
	 * openAmount and unbilledAmount are primitive longs, so an unset amount and a real zero both
	 * read 0.
	 */
	private long openAmount;
	private long unbilledAmount;
	/**
	 * A java.sql.Date, which carries a millisecond value for use with SQL DATE columns. The setter
	 * keeps the given object, so changing it afterwards changes this field too.
	 */
	private java.sql.Date subscriptionDate;
	/**
	 * Held separately from subscriptionDate as an int. Nothing combines or checks the two.
	 */
	private int subscriptionTime;
	private String billAddress;
	private String billCity;
	
	public long getContractId()
	{
		return contractId;
	}
	
	public void setContractId(long contractId)
	{
		this.contractId = contractId;
	}
	
	public String getCredit()
	{
		return credit;
	}
	
	public void setCredit(String credit)
	{
		this.credit = credit;
	}
	
	public String getFakeDocument()
	{
		return fakeDocument;
	}
	
	public void setFakeDocument(String fakeDocument)
	{
		this.fakeDocument = fakeDocument;
	}
	
	public String getFraud()
	{
		return fraud;
	}
	
	public void setFraud(String fraud)
	{
		this.fraud = fraud;
	}
	
	public String getMsisdn() 
	{
		return msisdn;
	}
	
	public void setMsisdn(String msisdn) 
	{
		this.msisdn = msisdn;
	}
	
	public String getPrepayNo1()
	{
		return prepayNo1;
	}
	
	public void setPrepayNo1(String prepayNo1)
	{
		this.prepayNo1 = prepayNo1;
	}
	
	public String getPrepayNo2()
	{
		return prepayNo2;
	}
	
	public void setPrepayNo2(String prepayNo2)
	{
		this.prepayNo2 = prepayNo2;
	}
	
	public String getSubscriberRequest()
	{
		return subscriberRequest;
	}
	
	public void setSubscriberRequest(String subscriberRequest)
	{
		this.subscriberRequest = subscriberRequest;
	}
	
	public String getWlc()
	{
		return wlc;
	}
	
	public void setWlc(String wlc) 
	{
		this.wlc = wlc;
	}

	/**
	 * @return the billAddress
	 */
	public String getBillAddress() 
	{
		return billAddress;
	}
	/**
	 * @param billAddress the billAddress to set
	 */
	public void setBillAddress(String billAddress)
	{
		this.billAddress = billAddress;
	}

	/**
	 * @return the billCity
	 */
	public String getBillCity()
	{
		return billCity;
	}

	/**
	 * @param billCity the billCity to set
	 */
	public void setBillCity(String billCity)
	{
		this.billCity = billCity;
	}

	/**
	 * @return the openAmount
	 */
	public long getOpenAmount() 
	{
		return openAmount;
	}

	/**
	 * @param openAmount the openAmount to set
	 */
	public void setOpenAmount(long openAmount)
	{
		this.openAmount = openAmount;
	}

	/**
	 * @return the rsDesc
	 */
	public String getRsDesc()
	{
		return rsDesc;
	}

	/**
	 * @param rsDesc the rsDesc to set
	 */
	public void setRsDesc(String rsDesc) 
	{
		this.rsDesc = rsDesc;
	}

	/**
	 * @return the subscriptionDate
	 */
	public java.sql.Date getSubscriptionDate() 
	{
		return subscriptionDate;
	}
	/**
	 * @param subscriptionDate the subscriptionDate to set
	 */
	public void setSubscriptionDate(java.sql.Date subscriptionDate)
	{
		this.subscriptionDate = subscriptionDate;
	}

	/**
	 * @return the subscriptionTime
	 */
	public int getSubscriptionTime()
	{
		return subscriptionTime;
	}

	/**
	 * @param subscriptionTime the subscriptionTime to set
	 */
	public void setSubscriptionTime(int subscriptionTime)
	{
		this.subscriptionTime = subscriptionTime;
	}

	/**
	 * @return the unbilledAmount
	 */
	public long getUnbilledAmount()
	{
		return unbilledAmount;
	}

	/**
	 * @param unbilledAmount the unbilledAmount to set
	 */
	public void setUnbilledAmount(long unbilledAmount)
	{
		this.unbilledAmount = unbilledAmount;
	}
	
}
