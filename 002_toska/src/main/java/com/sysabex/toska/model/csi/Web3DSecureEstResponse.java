package com.sysabex.toska.model.csi;

import java.io.Serializable;

/**
 * Answer of the bank's 3D Secure (EST) payment page for one session. The values are kept as the bank
 * sends them, as text; sessionId ties the answer to the Web3DSecureInfo of the session.
 */
public class Web3DSecureEstResponse implements Serializable {

	private static final long serialVersionUID = -2619384357651178372L;
	private int sessionId;
	private String oid;
	private String response;
	private String procReturnCode;
	private String mdStatus;
	private String authCode;
	private String transId;
	private String hostRefNum;
	private String errMsg;

	public int getSessionId() {
		return sessionId;
	}

	public void setSessionId(int sessionId) {
		this.sessionId = sessionId;
	}

	public String getOid() {
		return oid;
	}

	public void setOid(String oid) {
		this.oid = oid;
	}

	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	public String getProcReturnCode() {
		return procReturnCode;
	}

	public void setProcReturnCode(String procReturnCode) {
		this.procReturnCode = procReturnCode;
	}

	public String getMdStatus() {
		return mdStatus;
	}

	public void setMdStatus(String mdStatus) {
		this.mdStatus = mdStatus;
	}

	public String getAuthCode() {
		return authCode;
	}

	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}

	public String getTransId() {
		return transId;
	}

	public void setTransId(String transId) {
		this.transId = transId;
	}

	public String getHostRefNum() {
		return hostRefNum;
	}

	public void setHostRefNum(String hostRefNum) {
		this.hostRefNum = hostRefNum;
	}

	public String getErrMsg() {
		return errMsg;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}
}
