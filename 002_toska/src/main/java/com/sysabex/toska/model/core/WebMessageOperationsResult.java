package com.sysabex.toska.model.core;

import com.sysabex.toska.model.util.OperationResult;

import java.io.Serializable;

/**
 * A new result starts with no SMS left and an empty token id, so getTokenId returns an empty
 * string rather than null until a token is set.
 */
public class WebMessageOperationsResult extends OperationResult implements Serializable {
	private static final long serialVersionUID = 3446494839112426754L;

	public WebMessageOperationsResult() {
		remainingSMS = 0;
		tokenId = "";
	}

	public int getRemainingSMS() {
		return remainingSMS;
	}

	public void setRemainingSMS(int remainingSMS) {
		this.remainingSMS = remainingSMS;
	}

	private int remainingSMS;
	
	/**
	 * Each code marks a different failure. Keep the values distinct so the failures can be told
	 * apart. 301 to 303 add session and token cases.
	 */
	public static int ERR_CODE_WRONG_PASSWORD_OR_MSISDN = 100;
	public static int ERR_CODE_RETRY_LIMIT_EXCEEDED = 200;
	public static int ERR_CODE_PASSWORD_EXPIRED = 300;
	public static int ERR_CODE_SEND_SMS_ERROR = 400;
	
	// login olunmadan sms gondermeye calisiyor
	public static int ERR_CODE_SHOULD_AUTHENTICATE_FIRST = 301;
	// aktif edilen token ile DB deki aktif token ayni degil
	public static int ERR_CODE_TOKEN_DIFFERENT = 302;
	// aktif token un expire tarihi sistem tarihinden once ise
	public static int ERR_CODE_TOKEN_EXPIRED = 303;
	
	private String tokenId = "";

	public String getTokenId() {
		return tokenId;
	}

	public void setTokenId(String tokenId) {
		this.tokenId = tokenId;
	}
	
}
