/*
 * Extends Service with a rate plan, a service package, a current status code and its description,
 * a directory number and a bearer capability, all exposed through plain accessors. A fixed
 * serialVersionUID keeps the stream ID stable. Serializing an instance also writes each non-null
 * referenced object, which must then be Serializable, or writeObject throws
 * NotSerializableException.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class BSCSService extends Service implements Serializable {

	static final long serialVersionUID = -79755228094394648L;
	private RatePlan ratePlan;
	private ServicePackage servicePackage;
	/**
	 * The status and its description are separate Strings, and setting one never updates the
	 * other.
	 */
	private String currentStatus;
	private String currentStatusDesc;
	private DirectoryNumber dnNum;
	private BearerCapability bearerCap;
	
	
	public RatePlan getRatePlan() {
		return ratePlan;
	}
	public void setRatePlan(RatePlan ratePlan) {
		this.ratePlan = ratePlan;
	}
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
	public BearerCapability getBearerCap() {
		return bearerCap;
	}
	public DirectoryNumber getDnNum() {
		return dnNum;
	}
	public void setBearerCap(BearerCapability bearerCap) {
		this.bearerCap = bearerCap;
	}
	public void setDnNum(DirectoryNumber dnNum) {
		this.dnNum = dnNum;
	}
	public ServicePackage getServicePackage() {
		return servicePackage;
	}
	public void setServicePackage(ServicePackage servicePackage) {
		this.servicePackage = servicePackage;
	}
	
	
	
}
