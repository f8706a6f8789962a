package com.sysabex.toska.model.callbonusaccount;

import java.io.Serializable;

/**
 * Answer of a Kumbara (call bonus account) operation: the message code and text, and the main and
 * redemption balances of the account after the operation.
 */
public class KumbaraMessageClass implements Serializable {

	private static final long serialVersionUID = -6089133263185467217L;
	private String msisdn;
	private int messageCode;
	private String messageText;
	private int mainBalance;
	private int redemptionBalance;

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public int getMessageCode() {
		return messageCode;
	}

	public void setMessageCode(int messageCode) {
		this.messageCode = messageCode;
	}

	public String getMessageText() {
		return messageText;
	}

	public void setMessageText(String messageText) {
		this.messageText = messageText;
	}

	public int getMainBalance() {
		return mainBalance;
	}

	public void setMainBalance(int mainBalance) {
		this.mainBalance = mainBalance;
	}

	public int getRedemptionBalance() {
		return redemptionBalance;
	}

	public void setRedemptionBalance(int redemptionBalance) {
		this.redemptionBalance = redemptionBalance;
	}
}
