/*
 * Describes one action taken on an option by a numeric code, a name and the date it happened.
 */
package com.sysabex.toska.model.dai.prep;

import java.io.Serializable;
import java.util.Date;

public class OptionAction implements Serializable {

	/**
	 * Defaults to 0 if never set; actionName is not derived from it.
	 */
	private int actionCode;
	private String actionName;
	private Date actionDate;

	public int getActionCode() {
		return actionCode;
	}

	public String getActionName() {
		return actionName;
	}

	public void setActionCode(int i) {
		actionCode = i;
	}

	public void setActionName(String string) {
		actionName = string;
	}

	public Date getActionDate() {
		return actionDate;
	}

	public void setActionDate(Date date) {
		actionDate = date;
	}

}
