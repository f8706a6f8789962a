/*
 * Carries the outcome of a list query: an int resultCode with its resultDescription, an array of
 * MsisdnInfo entries, and queryId and authCode strings. Nothing here links resultCode to the
 * array. An unset array reads as null and an unset resultCode reads as 0.
 */
package com.sysabex.toska.model.mernis;

import java.io.Serializable;

public class BtkListReturn implements Serializable {
	private static final long serialVersionUID = 3066239560658649680L;

	int resultCode;
	String resultDescription;
	MsisdnInfo[] msisdnInfoArray;
	String queryId;
	String authCode;

	public int getResultCode() {
		return resultCode;
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

	public String getResultDescription() {
		return resultDescription;
	}

	public void setResultDescription(String resultDescription) {
		this.resultDescription = resultDescription;
	}

	public MsisdnInfo[] getMsisdnInfoArray() {
		return msisdnInfoArray;
	}

	public void setMsisdnInfoArray(MsisdnInfo[] msisdnInfoArray) {
		this.msisdnInfoArray = msisdnInfoArray;
	}

	public String getQueryId() {
		return queryId;
	}

	public void setQueryId(String queryId) {
		this.queryId = queryId;
	}

	public String getAuthCode() {
		return authCode;
	}

	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}

}
