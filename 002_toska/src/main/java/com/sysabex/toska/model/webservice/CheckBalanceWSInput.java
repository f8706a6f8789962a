/*
 * Carries the subscriber number, channel, channel transaction id and user id of one query as four
 * String fields with plain accessors; nothing is validated and unset fields stay null.
 */
package com.sysabex.toska.model.webservice;

import java.io.Serializable;

/**
 * Input of a balance or SDP status query.
 */
public class CheckBalanceWSInput implements Serializable {

	private static final long serialVersionUID = 1L;

	private String msisdn;
	private String channel;
	/**
	 * Accepted as given, including a repeated or empty id.
	 */
	private String channelTrxId;
	private String userId;

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getChannelTrxId() {
		return channelTrxId;
	}

	public void setChannelTrxId(String channelTrxId) {
		this.channelTrxId = channelTrxId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
