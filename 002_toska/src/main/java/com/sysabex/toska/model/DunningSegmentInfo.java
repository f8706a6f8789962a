package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Text with a validity date. The Date is kept by reference, so later changes by the caller show
 * here.
 */
public class DunningSegmentInfo implements Serializable
{
	static final long			serialVersionUID	= 8792183077277252232L;
	private String					infoText;
	private Date					validDate;

	/**
	 * @return the infoText
	 */
	public String getInfoText()
	{
		return infoText;
	}

	/**
	 * @return the validDate
	 */
	public Date getValidDate()
	{
		return validDate;
	}

	/**
	 * @param infoText the infoText to set
	 */
	public void setInfoText(String infoText)
	{
		this.infoText = infoText;
	}

	/**
	 * @param validDate the validDate to set
	 */
	public void setValidDate(Date validDate)
	{
		this.validDate = validDate;
	}

}
