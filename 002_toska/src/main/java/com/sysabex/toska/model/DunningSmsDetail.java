/*
 * Serializable snapshot of one dunning SMS: when it was sent, the last payment date, how many
 * invoices were open, the open amount, the segment id and an SMS type description, each kept
 * exactly as set.
 */
package com.sysabex.toska.model;

import com.sysabex.toska.model.util.ToskaDate;

import java.io.Serializable;

public class DunningSmsDetail implements Serializable
{

	static final long serialVersionUID = -7420191296127333758L;
	private ToskaDate smsDate;
	private ToskaDate lastPaymentDate;
	private int openInvoiceCount;
	/**
	 * Held as a double, so amounts carry binary rounding; count and amount both read 0 when unset.
	 */
	private double openAmount;
	/**
	 * Segment id is a String here, not a number or a segment object.
	 */
	private String segmentId;
	private String smsTypeDescription;
	
	public double getOpenAmount()
	{
		return openAmount;
	}
	public int getOpenInvoiceCount()
	{
		return openInvoiceCount;
	}
	public String getSegmentId()
	{
		return segmentId;
	}
	public String getSmsTypeDescription()
	{
		return smsTypeDescription;
	}
	public void setOpenAmount(double openAmount)
	{
		this.openAmount = openAmount;
	}
	public void setOpenInvoiceCount(int openInvoiceCount)
	{
		this.openInvoiceCount = openInvoiceCount;
	}
	public void setSegmentId(String segmentId)
	{
		this.segmentId = segmentId;
	}
	public void setSmsTypeDescription(String smsTypeDescription)
	{
		this.smsTypeDescription = smsTypeDescription;
	}
	public ToskaDate getLastPaymentDate()
	{
		return lastPaymentDate;
	}
	public ToskaDate getSmsDate()
	{
		return smsDate;
	}
	public void setLastPaymentDate(ToskaDate lastPaymentDate)
	{
		this.lastPaymentDate = lastPaymentDate;
	}
	public void setSmsDate(ToskaDate smsDate)
	{
		this.smsDate = smsDate;
	}
	
	
}
