package com.sysabex.toska.model.core;

import java.io.Serializable;

/**
 * Credentials of the user saving a daily offer (see the error codes of
 * DailyOfferOperationsResult).
 */
public class DailyOfferUserInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String msisdn;
	private String password;

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
