package com.sysabex.toska.model.mernis;

import java.io.Serializable;

/**
 * Numbers of a TCKN listed for the IVR, with the result of the query; laid out like BtkListReturn.
 */
public class IvrListReturn implements Serializable {

	private static final long serialVersionUID = -1683962218405613227L;
	private int resultCode;
	private String resultDescription;
	/**
	 * Stored as given; the getter returns the same array.
	 */
	private IvrMsisdnInfo[] ivrMsisdnInfoArray;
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

	public IvrMsisdnInfo[] getIvrMsisdnInfoArray() {
		return ivrMsisdnInfoArray;
	}

	public void setIvrMsisdnInfoArray(IvrMsisdnInfo[] ivrMsisdnInfoArray) {
		this.ivrMsisdnInfoArray = ivrMsisdnInfoArray;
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
