/*
 * A serializable bean holding one number's permission for one service: the msisdn, service id,
 * permission status, source and generation date, each with a plain getter and setter.
 */
package com.sysabex.toska.model.dumrul;

import java.io.Serializable;

/**
 * Permission of one number for one service (a TSRVPERM row).
 */
public class ServicePerm implements Serializable {

	private static final long serialVersionUID = -1140419373526770245L;
	private String msisdn;
	/**
	 * serviceId, permStatus and source are primitive ints, so an unset field reads as 0 rather
	 * than null.
	 */
	private int serviceId;
	private int permStatus;
	private int source;
	private java.util.Date genDate;

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public int getServiceId() {
		return serviceId;
	}

	public void setServiceId(int serviceId) {
		this.serviceId = serviceId;
	}

	public int getPermStatus() {
		return permStatus;
	}

	public void setPermStatus(int permStatus) {
		this.permStatus = permStatus;
	}

	public int getSource() {
		return source;
	}

	public void setSource(int source) {
		this.source = source;
	}

	public java.util.Date getGenDate() {
		return genDate;
	}

	public void setGenDate(java.util.Date genDate) {
		this.genDate = genDate;
	}
}
