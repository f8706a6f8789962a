package com.sysabex.toska.model.srm;

import java.io.Serializable;

/**
 * Input of WebServiceSrmManageResources.checkInSrm: the number to look up in SRM.
 */
public class SrmCheckInSrmInput implements Serializable {

	private static final long serialVersionUID = -6738893006364125127L;
	private String phoneNumber;

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
}
