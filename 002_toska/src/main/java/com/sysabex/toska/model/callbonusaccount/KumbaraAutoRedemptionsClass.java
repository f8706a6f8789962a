/*
 * Serializable record of one automatic redemption order: the msisdn, a message code and text, a
 * pack id, an amount, the marketing message type, the user and channel that placed it, and when it
 * was inserted. Each accessor reads or replaces one field with no checks.
 */
package com.sysabex.toska.model.callbonusaccount;

import java.io.Serializable;

/**
 * An automatic redemption order of a Kumbara account for one marketing message type.
 */
public class KumbaraAutoRedemptionsClass implements Serializable {

	private static final long serialVersionUID = 8321570114962407263L;
	private String msisdn;
	private int messageCode;
	private String messageText;
	/**
	 * packID and amount are plain ints with no range check. Both read 0 until set, and a negative
	 * amount is accepted.
	 */
	private int packID;
	private int amount;
	private String mktMsgType;
	private String userID;
	private String channel;
	/**
	 * Held by reference like any Date, so later changes to the object passed in change this record
	 * too.
	 */
	private java.util.Date insertDate;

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

	public int getPackID() {
		return packID;
	}

	public void setPackID(int packID) {
		this.packID = packID;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public String getMktMsgType() {
		return mktMsgType;
	}

	public void setMktMsgType(String mktMsgType) {
		this.mktMsgType = mktMsgType;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public java.util.Date getInsertDate() {
		return insertDate;
	}

	public void setInsertDate(java.util.Date insertDate) {
		this.insertDate = insertDate;
	}
}
