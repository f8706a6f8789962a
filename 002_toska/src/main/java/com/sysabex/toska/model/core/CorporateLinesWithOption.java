/*
 * Describes one corporate line: its MSISDN string, a numeric MSISDN product key, and two Code
 * values for service state and service id.
 */
package com.sysabex.toska.model.core;

import com.sysabex.toska.model.Code;

import java.io.Serializable;

public class CorporateLinesWithOption implements Serializable {
	String msisdn;
	Long msisdnNprd;
	/**
	 * Both Code objects are created with the instance and never replaced. The two-argument setters
	 * change them in place, so a Code taken from a getter shows later set calls.
	 */
	Code serviceState = new Code();
	Code serviceID = new Code();

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public Long getMsisdnNprd() {
		return msisdnNprd;
	}

	public void setMsisdnNprd(Long msisdnNprd) {
		this.msisdnNprd = msisdnNprd;
	}

	public Code getServiceID() {
		return serviceID;
	}

	public void setServiceID(int value, String desc) {
		serviceID.setValue(value);
		serviceID.setDesc(desc);
	}

	public Code getServiceState() {
		return serviceState;
	}

	public void setServiceState(int value, String desc) {
		serviceState.setValue(value);
		serviceState.setDesc(desc);
	}
}
