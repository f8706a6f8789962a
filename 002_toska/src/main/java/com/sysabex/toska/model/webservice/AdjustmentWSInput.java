/*
 * Carries one balance adjustment request: six String fields and a float amount, each read and
 * written through a plain accessor pair with no checks. A new instance has the strings null and
 * the amount 0.0f, so an unset amount cannot be told apart from a zero one.
 */
package com.sysabex.toska.model.webservice;

import java.io.Serializable;

/**
 * Input of a balance adjustment: the subscriber, the amount and the channel transaction.
 */
public class AdjustmentWSInput implements Serializable {

	private static final long serialVersionUID = 1L;

	private String msisdn;
	/**
	 * A float keeps about seven significant digits, so 123456.78f is stored as 123456.78125;
	 * larger or finer amounts lose precision.
	 */
	private float amount;
	private String adjustmentCode;
	private String channel;
	private String channelTrxId;
	private String channelTrxTimestamp;
	private String userId;

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public float getAmount() {
		return amount;
	}

	public void setAmount(float amount) {
		this.amount = amount;
	}

	public String getAdjustmentCode() {
		return adjustmentCode;
	}

	public void setAdjustmentCode(String adjustmentCode) {
		this.adjustmentCode = adjustmentCode;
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

	public String getChannelTrxTimestamp() {
		return channelTrxTimestamp;
	}

	public void setChannelTrxTimestamp(String channelTrxTimestamp) {
		this.channelTrxTimestamp = channelTrxTimestamp;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
