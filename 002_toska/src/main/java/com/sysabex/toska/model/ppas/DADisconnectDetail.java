/*
 * Serializable result holding a disconnect date, a reason string and an integer return code.
 */
package com.sysabex.toska.model.ppas;

import java.io.Serializable;
import java.util.Date;

public class DADisconnectDetail implements Serializable {

	/**
	 * This serialization id is package-private. returnCode starts at 0, and disconnectDate is
	 * stored by reference.
	 */
	static final long serialVersionUID = -1L;
	private Date disconnectDate;
	private String disconnectReason;
	private int returnCode;
	
	public Date getDisconnectDate() {
		return disconnectDate;
	}
	public String getDisconnectReason() {
		return disconnectReason;
	}
	public int getReturnCode() {
		return returnCode;
	}
	public void setDisconnectDate(Date disconnectDate) {
		this.disconnectDate = disconnectDate;
	}
	public void setDisconnectReason(String disconnectReason) {
		this.disconnectReason = disconnectReason;
	}
	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}
	
	
}
