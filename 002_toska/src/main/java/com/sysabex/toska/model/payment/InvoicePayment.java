/*
 * Serializable holder for three values, each set and read through plain accessors with no
 * validation or conversion.
 */
package com.sysabex.toska.model.payment;

import java.io.Serializable;

public class InvoicePayment implements Serializable {
	
	/**
	 * Primitive int, so it reads 0 until set, while the String fields read null.
	 */
	private int stanNo;
	private String hostLogKey;
	private String authCode;
	
	
	public InvoicePayment() {
		super();
	}
	
	
	public String getAuthCode() {
		return authCode;
	}
	
	
	public String getHostLogKey() {
		return hostLogKey;
	}
	
	
	public int getStanNo() {
		return stanNo;
	}
	
	
	
	public void setAuthCode(String newAuthCode) {
		authCode = newAuthCode;
	}
	
	public void setHostLogKey(String newHostLogKey) {
		hostLogKey = newHostLogKey;
	}
	
	
	public void setStanNo(int newStanNo) {
		stanNo = newStanNo;
	}
	
}
