/*
 * Holds one token record as a serializable bean: a phone number string, a token id and an expiry
 * date. Each is read and written through plain getters and setters with no checks.
 */
package com.sysabex.toska.model.core;

import java.io.Serializable;
import java.util.Date;

public class WebMessageTokenInfo implements Serializable {
	private static final long serialVersionUID = 5119066578169747786L;
	
	private String MSISDN;
	private String tokenId;
	/**
	 * The Date is stored and returned by reference, so a caller that changes it also changes this
	 * record's expiry.
	 */
	private Date expireDate;
	public Date getExpireDate() {
		return expireDate;
	}
	public void setExpireDate(Date expireDate) {
		this.expireDate = expireDate;
	}
	public String getMSISDN() {
		return MSISDN;
	}
	public void setMSISDN(String msisdn) {
		MSISDN = msisdn;
	}
	public String getTokenId() {
		return tokenId;
	}
	public void setTokenId(String tokenId) {
		this.tokenId = tokenId;
	}

}
