/*
 * Adds a current status, its description, rate plan and service package ids and a number to the
 * fields inherited from Service, each through a plain accessor pair with no checks.
 */
package com.sysabex.toska.model.ws;

import java.io.Serializable;

/**
 * Billing system service of a contract as the web services send it.
 */
public class BSCSService extends Service implements Serializable {

	static final long serialVersionUID = 1L;

	private String currentStatus;
	private String currentStatusDesc;
	/**
	 * An int defaulting to 0, so an unset rate plan id reads as 0; the same holds for
	 * servicePackageId.
	 */
	private int ratePlanId;
	private int servicePackageId;
	private String dnNum;

	public String getCurrentStatus() {
		return currentStatus;
	}

	public void setCurrentStatus(String currentStatus) {
		this.currentStatus = currentStatus;
	}

	public String getCurrentStatusDesc() {
		return currentStatusDesc;
	}

	public void setCurrentStatusDesc(String currentStatusDesc) {
		this.currentStatusDesc = currentStatusDesc;
	}

	public int getRatePlanId() {
		return ratePlanId;
	}

	public void setRatePlanId(int ratePlanId) {
		this.ratePlanId = ratePlanId;
	}

	public int getServicePackageId() {
		return servicePackageId;
	}

	public void setServicePackageId(int servicePackageId) {
		this.servicePackageId = servicePackageId;
	}

	public String getDnNum() {
		return dnNum;
	}

	public void setDnNum(String dnNum) {
		this.dnNum = dnNum;
	}
}
