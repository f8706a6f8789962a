/*
 * Serializable holder of one session record: user, IP id and address, session id, login and user
 * type, status, login and last access dates, a timeout value and an error text, all with plain
 * accessors.
 */
package com.sysabex.toska.model.core;

import java.io.Serializable;
import java.util.Date;

/**
 * One login session of a user from an IP address.
 */
public class UserIpItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private String userId;
	/**
	 * ipId and status are primitive ints, so unset values read as 0 and cannot be told from a
	 * stored 0.
	 */
	private int ipId;
	private String ipAddress;
	private String sessionId;
	private String loginType;
	private String userType;
	private int status;
	/**
	 * Both dates are kept by reference, not copied.
	 */
	private Date loginDate;
	private Date lastAccessDate;
	/**
	 * The timeout is kept as text; nothing parses it, so a caller needing a number must convert
	 * it, e.g. Integer.parseInt("30") gives 30 and non-numeric text throws NumberFormatException.
	 */
	private String timeOutValue;
	private String errorDesc;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public int getIpId() {
		return ipId;
	}

	public void setIpId(int ipId) {
		this.ipId = ipId;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getLoginType() {
		return loginType;
	}

	public void setLoginType(String loginType) {
		this.loginType = loginType;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public Date getLoginDate() {
		return loginDate;
	}

	public void setLoginDate(Date loginDate) {
		this.loginDate = loginDate;
	}

	public Date getLastAccessDate() {
		return lastAccessDate;
	}

	public void setLastAccessDate(Date lastAccessDate) {
		this.lastAccessDate = lastAccessDate;
	}

	public String getTimeOutValue() {
		return timeOutValue;
	}

	public void setTimeOutValue(String timeOutValue) {
		this.timeOutValue = timeOutValue;
	}

	public String getErrorDesc() {
		return errorDesc;
	}

	public void setErrorDesc(String errorDesc) {
		this.errorDesc = errorDesc;
	}
}
