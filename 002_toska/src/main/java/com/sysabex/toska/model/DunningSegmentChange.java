package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Records a change of dunning segment. Both dates are mutable Date objects shared with the caller,
 * and nothing here orders descChangeDate relative to changeDate.
 */
public class DunningSegmentChange implements Serializable
{
	static final long	serialVersionUID	= 4215644696815243739L;
	private Date				changeDate;
	private Date				descChangeDate;
	private DunningSegment	segment;

	/**
	 * @return the changeDate
	 */
	public Date getChangeDate()
	{
		return changeDate;
	}

	/**
	 * @return the descChangeDate
	 */
	public Date getDescChangeDate()
	{
		return descChangeDate;
	}

	/**
	 * @return the segment
	 */
	public DunningSegment getSegment()
	{
		return segment;
	}

	/**
	 * @param changeDate the changeDate to set
	 */
	public void setChangeDate(Date changeDate)
	{
		this.changeDate = changeDate;
	}

	/**
	 * @param descChangeDate the descChangeDate to set
	 */
	public void setDescChangeDate(Date descChangeDate)
	{
		this.descChangeDate = descChangeDate;
	}

	/**
	 * @param segment the segment to set
	 */
	public void setSegment(DunningSegment segment)
	{
		this.segment = segment;
	}

}
