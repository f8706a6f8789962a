/*
 * Serializable holder for an integer id, an OickValue string and an integer stype, each exposed
 * through plain accessors.
 */
package com.sysabex.toska.model.vpn;

import java.io.Serializable;

public class TspDefinition implements Serializable
{
	private static final long serialVersionUID = 3257008739465572400L;
	private int Id;
	private String OickValue=null;
	private int stype;
	
	public int getStype()
	{
		return stype;
	}
	public void setStype(int stype)
	{
		this.stype = stype;
	}
	public int getId()
	{
		return Id;
	}
	/**
	 * The field Id differs from the parameter only by case, so no this prefix is needed.
	 */
	public void setId(int id)
	{
		Id = id;
	}
	public String getOickValue()
	{
		return OickValue;
	}
	public void setOickValue(String oickValue)
	{
		OickValue = oickValue;
	}
}
