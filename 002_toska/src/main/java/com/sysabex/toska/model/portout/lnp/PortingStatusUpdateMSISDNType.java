/*
 * Extends the porting number record with a main status id, a sub status id and the time of
 * porting, so one object carries both the number and its status update.
 */
package com.sysabex.toska.model.portout.lnp;

import java.io.Serializable;
import java.util.Calendar;

public class PortingStatusUpdateMSISDNType extends PortingMSISDNType implements Serializable
{
	protected String mainStatusID;
	protected String subStatusID;
	protected Calendar portingTime;

	public String getMainStatusID() {
	    return mainStatusID;
	}

	public void setMainStatusID(String value) {
	    this.mainStatusID = value;
	}

	public String getSubStatusID() {
	    return subStatusID;
	}

	public void setSubStatusID(String value) {
	    this.subStatusID = value;
	}

	public Calendar getPortingTime() {
	    return portingTime;
	}

	/**
	 * The Calendar is kept by reference, so changing the passed object later also changes this
	 * record.
	 */
	public void setPortingTime(Calendar value) {
	    this.portingTime = value;
	}

}
