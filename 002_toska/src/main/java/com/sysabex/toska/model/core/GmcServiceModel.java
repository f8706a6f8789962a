/*
 * Holds five string fields describing a package: number, name, period, payment type and usage
 * type, each read and written through a plain getter and setter with no checks.
 */
package com.sysabex.toska.model.core;

import java.io.Serializable;

public class GmcServiceModel implements Serializable{
	
	/**
	 * All five fields start null, so a getter returns null until its setter has run.
	 */
	private String packageNo, packageName, period, paymentType, usageType;
	
	public String getPackageName() {
		return packageName;
	}
	public String getPackageNo() {
		return packageNo;
	}
	public void setPackageName(String Name) {
		this.packageName = Name;
	}
	public void setPackageNo(String No) {
		this.packageNo = No;
	}
	public String getPeriod() {
		return period;
	}
	public void setPeriod(String period) {
		this.period = period;
	}
	public String getPaymentType() {
		return paymentType;
	}
	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}
	/**
	 * @return the usageType
	 */
	public String getUsageType() {
		return usageType;
	}
	/**
	 * @param usageType the usageType to set
	 */
	public void setUsageType(String usageType) {
		this.usageType = usageType;
	}

}
