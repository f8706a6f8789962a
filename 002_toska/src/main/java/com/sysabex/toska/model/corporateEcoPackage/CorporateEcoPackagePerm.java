/*
 * Serializable holder pairing an ncst number and an msisdn with two permission values, one for SMS
 * and one for internet. The permissions are Integer objects and can be null, while ncst is a
 * primitive that reads 0 until set.
 */
package com.sysabex.toska.model.corporateEcoPackage;

import java.io.Serializable;

public class CorporateEcoPackagePerm implements Serializable 
{
	private long ncst;
	private String msisdn;
	private Integer permissionSms;
	private Integer permissionInternet;
	
	public long getNcst() 
	{
		return ncst;
	}
	
	public void setNcst(long ncst) 
	{
		this.ncst = ncst;
	}
	
	public String getMsisdn() 
	{
		return msisdn;
	}
	
	public void setMsisdn(String msisdn) 
	{
		this.msisdn = msisdn;
	}
	
	public Integer getPermissionSms() 
	{
		return permissionSms;
	}
	
	public void setPermissionSms(Integer permissionSms) 
	{
		this.permissionSms = permissionSms;
	}
	
	public Integer getPermissionInternet() 
	{
		return permissionInternet;
	}
	
	public void setPermissionInternet(Integer permissionInternet) 
	{
		this.permissionInternet = permissionInternet;
	}	

}
