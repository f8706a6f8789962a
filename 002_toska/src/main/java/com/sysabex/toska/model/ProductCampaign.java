/*
 * Mutable serializable bean describing a campaign attached to a product: a name, a type text and a
 * start date, plus an allowed flag and an earliest date each for cancellation and for takeover.
 * Nothing here checks that a date is set when its flag is true, or that the dates are in any
 * order.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

public class ProductCampaign implements Serializable
{
	static final long serialVersionUID = 3175277084385383115L;
	/**
	 * The boolean accessors use the get prefix, so bean tools still see properties named
	 * cancelEnabled and takeoverEnabled.
	 */
	private boolean cancelEnabled;
	/**
	 * Dates are kept and returned by reference, not copied.
	 */
	private Date minimumDateForCancel;
	private Date minimumDateForTakeover;
	private String name;
	private Date startDate;
	private boolean takeoverEnabled;
	private String type;

	public boolean getCancelEnabled()
	{
		return cancelEnabled;
	}

	public void setCancelEnabled(boolean cancelEnabled)
	{
		this.cancelEnabled = cancelEnabled;
	}

	public Date getMinimumDateForCancel()
	{
		return minimumDateForCancel;
	}

	public void setMinimumDateForCancel(Date minimumDateForCancel)
	{
		this.minimumDateForCancel = minimumDateForCancel;
	}

	public Date getMinimumDateForTakeover()
	{
		return minimumDateForTakeover;
	}

	public void setMinimumDateForTakeover(Date minimumDateForTakeover)
	{
		this.minimumDateForTakeover = minimumDateForTakeover;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public Date getStartDate()
	{
		return startDate;
	}

	public void setStartDate(Date startDate)
	{
		this.startDate = startDate;
	}

	public boolean getTakeoverEnabled()
	{
		return takeoverEnabled;
	}

	public void setTakeoverEnabled(boolean takeoverEnabled)
	{
		this.takeoverEnabled = takeoverEnabled;
	}

	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}

}
