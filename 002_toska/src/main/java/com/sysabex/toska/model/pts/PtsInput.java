/*
 * Groups the subscriber number, the channel with its transaction id and timestamp, and an optional
 * adjustment amount and code; each accessor reads or overwrites one field without checks.
 */
package com.sysabex.toska.model.pts;

import java.io.Serializable;

/**
 * Input of the PTS web service calls: the subscriber, the calling channel and its transaction, and
 * for adjustment the amount and adjustment code.
 */
public class PtsInput implements Serializable {

	private static final long serialVersionUID = -4437521689207811530L;
	private String msisdn;
	private String channel;
	private String channelTrxId;
	/**
	 * The timestamp is text, so its format is whatever the caller sets; nothing here parses it.
	 */
	private String channelTrxTimestamp;
	/**
	 * Float is boxed, so null means no amount; as a binary float it cannot hold most decimal
	 * amounts exactly, for example 0.1 is stored as about 0.100000001.
	 */
	private Float adjustmentAmount;
	private String adjustmentCode;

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

	public String getChannelTrxTimestamp() {
		return channelTrxTimestamp;
	}

	public void setChannelTrxTimestamp(String channelTrxTimestamp) {
		this.channelTrxTimestamp = channelTrxTimestamp;
	}

	public Float getAdjustmentAmount() {
		return adjustmentAmount;
	}

	public void setAdjustmentAmount(Float adjustmentAmount) {
		this.adjustmentAmount = adjustmentAmount;
	}

	public String getAdjustmentCode() {
		return adjustmentCode;
	}

	public void setAdjustmentCode(String adjustmentCode) {
		this.adjustmentCode = adjustmentCode;
	}
}
