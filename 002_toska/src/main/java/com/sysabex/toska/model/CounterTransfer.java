/*
 * Records one counter transfer message between two GSM numbers. It keeps when the message was
 * sent, how many counters moved, the message text and a status Code, all through plain getters and
 * setters.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

public class CounterTransfer implements Serializable {

	static final long serialVersionUID = -3976426761190870266L;

	private static final int SEND_COUNTER = 0;
	private static final int RECEIVE_COUNTER = 1;

	private Date messageTime;
	/**
	 * An int with no sign or range check, so zero or negative counts are stored as given.
	 */
	private int counterCount;
	private String message;
	/**
	 * Both GSM numbers are free Strings with no format or equality check, so a sender and receiver
	 * can be the same number.
	 */
	private String receiverGSM;
	private String senderGSM;
	/**
	 * Null until setStatus is called; readers must handle a missing status.
	 */
	private Code status;

	public int getCounterCount() {
		return counterCount;
	}

	public Code getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

	public Date getMessageTime() {
		return messageTime;
	}

	public String getReceiverGSM() {
		return receiverGSM;
	}

	public String getSenderGSM() {
		return senderGSM;
	}

	public void setCounterCount(int counterCount) {
		this.counterCount = counterCount;
	}

	public void setStatus(Code status) {
		this.status = status;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setMessageTime(Date messageTime) {
		this.messageTime = messageTime;
	}

	public void setReceiverGSM(String receiverGSM) {
		this.receiverGSM = receiverGSM;
	}

	public void setSenderGSM(String senderGSM) {
		this.senderGSM = senderGSM;
	}

}
