package com.sysabex.toska.model.dai;

import com.sysabex.toska.model.util.OperationResult;

import java.io.Serializable;

/**
 * Result of WebServiceCustomerDAI.prevalidateMsisdnChange: the result code and description, the
 * fee of the change and the token a later getMsisdnChangeFee call passes back.
 */
public class MsisdnChangeResultWs extends OperationResult implements Serializable {

	private static final long serialVersionUID = 3373908216744563020L;
	private String token;
	private float changeFee;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public float getChangeFee() {
		return changeFee;
	}

	public void setChangeFee(float changeFee) {
		this.changeFee = changeFee;
	}
}
