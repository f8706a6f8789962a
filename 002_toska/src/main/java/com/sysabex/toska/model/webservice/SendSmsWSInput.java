/*
 * Carries the values for one SMS send: sender and recipient numbers, text, user name and a channel
 * number. The accessors store values unchanged. channelID is a primitive int, so it reads 0 when
 * never set, while the String fields read null.
 */
package com.sysabex.toska.model.webservice;

import java.io.Serializable;

public class SendSmsWSInput implements Serializable{
	String fromMsisdn;
	String toMsisdn;
	String smsText;
	String userName;
	int channelID;

	public int getChannelID() {
		return channelID;
	}

	public void setChannelID(int channelID) {
		this.channelID = channelID;
	}
	
	public String getFromMsisdn() {
		return fromMsisdn;
	}

	public void setFromMsisdn(String fromMsisdn) {
		this.fromMsisdn = fromMsisdn;
	}

	public String getSmsText() {
		return smsText;
	}

	public void setSmsText(String smsText) {
		this.smsText = smsText;
	}

	public String getToMsisdn() {
		return toMsisdn;
	}

	public void setToMsisdn(String toMsisdn) {
		this.toMsisdn = toMsisdn;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
	
}
