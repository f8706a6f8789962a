/*
 * Gathers one option request: the Option it targets, a Reason, the action taken, the channel as
 * both a code and a name, an SMS status, a text status with detail, and who inserted it and when.
 */
package com.sysabex.toska.model.dai.prep;

import com.sysabex.toska.model.Reason;

import java.io.Serializable;
import java.util.Date;

public class OptionRequest implements Serializable{
	private Option option;
	private Reason reason;
	/**
	 * channel and channelName are separate fields; setting one does not update the other.
	 */
	private int channel;
	/**
	 * requestDate and insertDate are java.util.Date, while ActiveOptionRequest uses java.sql.Date
	 * for its dates.
	 */
	private Date requestDate;
	private OptionAction action;
	/**
	 * Like channel, an unset smsStatus reads as 0 because int fields default to zero.
	 */
	private int smsStatus;
	private String insertUser;
	private Date insertDate;
	private String channelName;
	private String status;
	private String statusDetail;

	public OptionAction getAction() {
		return action;
	}

	public int getChannel() {
		return channel;
	}

	public String getInsertUser() {
		return insertUser;
	}

	public Option getOption() {
		return option;
	}

	public Reason getReason() {
		return reason;
	}

	public Date getRequestDate() {
		return requestDate;
	}

	public int getSmsStatus() {
		return smsStatus;
	}

	public void setAction(OptionAction action) {
		this.action = action;
	}

	public void setChannel(int i) {
		channel = i;
	}

	public void setInsertUser(String string) {
		insertUser = string;
	}

	public void setOption(Option option) {
		this.option = option;
	}

	public void setReason(Reason reason) {
		this.reason = reason;
	}

	public void setRequestDate(Date date) {
		requestDate = date;
	}

	public void setSmsStatus(int i) {
		smsStatus = i;
	}

	public String getChannelName() {
		return channelName;
	}

	public Date getInsertDate() {
		return insertDate;
	}

	public String getStatus() {
		return status;
	}

	public String getStatusDetail() {
		return statusDetail;
	}

	public void setChannelName(String string) {
		channelName = string;
	}

	public void setInsertDate(Date date) {
		insertDate = date;
	}

	public void setStatus(String string) {
		status = string;
	}

	public void setStatusDetail(String string) {
		statusDetail = string;
	}
}
