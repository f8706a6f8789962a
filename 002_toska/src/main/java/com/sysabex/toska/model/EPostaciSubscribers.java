/*
 * Serializable row for one subscriber: the number as text and as a long, plus service state and
 * service id, each as a code with its description.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class EPostaciSubscribers implements Serializable{
	
	/**
	 * No access modifier, so same-package code can read and write these fields directly, past the
	 * setters.
	 */
	String msisdn;
	long msisdnNprd;
	/**
	 * Code and description are set separately and nothing keeps them in step.
	 */
	int serviceStateCode;
	String serviceStateDescription;
	int serviceIdCode;
	String serviceIdDescription;
	
	public String getMsisdn() {
		return msisdn;
	}
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
	public long getMsisdnNprd() {
		return msisdnNprd;
	}
	public void setMsisdnNprd(long msisdnNprd) {
		this.msisdnNprd = msisdnNprd;
	}
	public int getServiceIdCode() {
		return serviceIdCode;
	}
	public void setServiceIdCode(int serviceIdCode) {
		this.serviceIdCode = serviceIdCode;
	}
	public String getServiceIdDescription() {
		return serviceIdDescription;
	}
	public void setServiceIdDescription(String serviceIdDescription) {
		this.serviceIdDescription = serviceIdDescription;
	}
	public int getServiceStateCode() {
		return serviceStateCode;
	}
	public void setServiceStateCode(int serviceStateCode) {
		this.serviceStateCode = serviceStateCode;
	}
	public String getServiceStateDescription() {
		return serviceStateDescription;
	}
	public void setServiceStateDescription(String serviceStateDescription) {
		this.serviceStateDescription = serviceStateDescription;
	}
	


}
