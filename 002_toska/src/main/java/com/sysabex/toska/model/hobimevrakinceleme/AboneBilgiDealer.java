/*
 * Carries six String values tied to an msisdn, each with a plain getter and setter. Every field
 * starts null, and setters store their argument unchanged.
 */
package com.sysabex.toska.model.hobimevrakinceleme;

import java.io.Serializable;

public class AboneBilgiDealer implements Serializable
{
	/**
	 * The same number appears in the other classes of this package. The ID is checked per class,
	 * so sharing it causes no clash.
	 */
	private static final long serialVersionUID = 7803954375258102421L;

	private String dealerCode;
	private String dealerName;
	private String msisdn;
	private String subDealerName;
	private String tboName;
	private String accessInfo;
	
	public String getDealerCode()
	{
		return dealerCode;
	}
	
	public void setDealerCode(String dealerCode)
	{
		this.dealerCode = dealerCode;
	}
	
	public String getDealerName()
	{
		return dealerName;
	}
	
	public void setDealerName(String dealerName)
	{
		this.dealerName = dealerName;
	}
	
	public String getMsisdn()
	{
		return msisdn;
	}
	
	public void setMsisdn(String msisdn)
	{
		this.msisdn = msisdn;
	}
	
	public String getSubDealerName()
	{
		return subDealerName;
	}
	
	public void setSubDealerName(String subDealerName)
	{
		this.subDealerName = subDealerName;
	}
	
	public String getTboName()
	{
		return tboName;
	}
	
	public void setTboName(String tboName)
	{
		this.tboName = tboName;
	}
	
	public String getAccessInfo() 
	{
		return accessInfo;
	}
	
	public void setAccessInfo(String accessInfo)
	{
		this.accessInfo = accessInfo;
	}
}
