package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Fee of one dunning segment version. The segmentLevel int and the segment object are set
 * independently, and nothing keeps them consistent.
 */
public class DunningSegmentFee implements Serializable
{

	static final long	serialVersionUID	= -1965783806786073689L;

	/**
	 * Double amount, so decimal fees may not be stored exactly.
	 */
	private double				fee;
	private Date				versionDate;
	private int					segmentLevel;
	private DunningSegment	segment;
	/**
	 * Boolean read through isDefaultSegment, so the bean property is "defaultSegment" and false
	 * when never set.
	 */
	private boolean defaultSegment;
	private String description;
	

	/**
	 * @return the fee
	 */
	public double getFee()
	{
		return fee;
	}

	/**
	 * @return the segmentLevel
	 */
	public int getSegmentLevel()
	{
		return segmentLevel;
	}

	/**
	 * @return the versionDate
	 */
	public Date getVersionDate()
	{
		return versionDate;
	}

	/**
	 * @param fee the fee to set
	 */
	public void setFee(double fee)
	{
		this.fee = fee;
	}

	/**
	 * @param segmentLevel the segmentLevel to set
	 */
	public void setSegmentLevel(int segmentLevel)
	{
		this.segmentLevel = segmentLevel;
	}

	/**
	 * @param versionDate the versionDate to set
	 */
	public void setVersionDate(Date versionDate)
	{
		this.versionDate = versionDate;
	}

	/**
	 * @return the segment
	 */
	public DunningSegment getSegment()
	{
		return segment;
	}

	/**
	 * @param segment the segment to set
	 */
	public void setSegment(DunningSegment segment)
	{
		this.segment = segment;
	}

	/**
	 * @return the defaultSegment
	 */
	public boolean isDefaultSegment()
	{
		return defaultSegment;
	}

	/**
	 * @param defaultSegment the defaultSegment to set
	 */
	public void setDefaultSegment(boolean defaultSegment)
	{
		this.defaultSegment = defaultSegment;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

}
