/*
 * Carries the outcome of a user IP or login lookup. The constructors set the result code, and a
 * login id, session status, list of login items and period string are filled in by setters
 * afterwards.
 */
package com.sysabex.toska.model.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WsUserIpOperationsResult implements Serializable{
	
	private static final long serialVersionUID = 365423869427202291L;
	/**
	 * The no-argument constructor starts at SUCCESS_CODE, so a result reads as success until
	 * setResultCode changes it.
	 */
	public static final int SUCCESS_CODE = 0;
	public static final int ERROR = 1;
	
	int resultCode;
	private int otpLoginId;
	private int sessionStatus;
	/**
	 * Starts as an empty list, so the getter returns non-null unless a setter call passes null.
	 * Its accessors use the raw List type, so elements come back as Object.
	 */
	private List<UserIpItem> lasLoginItems = new ArrayList<UserIpItem>();
	private String periodTime;
	
	public WsUserIpOperationsResult(){
		this(SUCCESS_CODE);
	}

	public WsUserIpOperationsResult(int successCode) {
		resultCode = successCode;
	}
	
	public int getResultCode() {
		return resultCode;
	}
	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}
	public int getOtpLoginId() {
		return otpLoginId;
	}
	public void setOtpLoginId(int otpLoginId) {
		this.otpLoginId = otpLoginId;
	}
	public int getSessionStatus() {
		return sessionStatus;
	}
	public void setSessionStatus(int sessionStatus) {
		this.sessionStatus = sessionStatus;
	}
	public List getLasLoginItems() {
		return lasLoginItems;
	}
	public void setLasLoginItems(List lasLoginItems) {
		this.lasLoginItems = lasLoginItems;
	}
	public String getPeriodTime() {
		return periodTime;
	}
	public void setPeriodTime(String periodTime) {
		this.periodTime = periodTime;
	}
}
