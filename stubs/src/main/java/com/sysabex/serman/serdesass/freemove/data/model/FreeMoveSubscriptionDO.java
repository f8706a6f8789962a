// Stand-in for the service platform's FreeMove subscription record of a line.
package com.sysabex.serman.serdesass.freemove.data.model;

import java.io.Serializable;
import java.util.Date;

public class FreeMoveSubscriptionDO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String msisdn;
	private String status;
	private Date startDate;
	private Date endDate;

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
}
