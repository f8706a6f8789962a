/*
 * A serializable bean for a BTK check answer: an int result code, its description, a query id and
 * an auth code, each with a plain getter and setter.
 */
package com.sysabex.toska.model.mernis;

import java.io.Serializable;

/**
 * Answer of a BTK check that a TCKN owns a number; laid out like BtkListReturn.
 */
public class BtkCheckReturn implements Serializable {

	private static final long serialVersionUID = -8519283090307215740L;
	/**
	 * Carries its own code and description fields instead of extending OperationResult as
	 * BtkResult does; an unset code reads as 0.
	 */
	private int resultCode;
	private String resultDescription;
	private String queryId;
	private String authCode;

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
