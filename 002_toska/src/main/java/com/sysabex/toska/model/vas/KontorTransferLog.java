/*
 * Serializable record of one transfer between two subscriber numbers. It holds the message text
 * and date, both numbers, the count moved, a status, a channel and a transfer type. Every field is
 * a String that is stored and returned exactly as given, with no parsing or checks, and each
 * starts as null.
 */
package com.sysabex.toska.model.vas;

import java.io.Serializable;

public class KontorTransferLog implements Serializable{

	private String msgContent;
	private String msgDate;
	private String fromMsisdn;
	private String toMsisdn;
	/**
	 * The count is kept as text, so callers must parse it themselves and handle null or
	 * non-numeric values.
	 */
	private String kontorCount;
	private String status;
	private String channel;
	private String transferType;
	
	public String getChannel() {
		return channel;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	public String getFromMsisdn() {
		return fromMsisdn;
	}
	public void setFromMsisdn(String fromMsisdn) {
		this.fromMsisdn = fromMsisdn;
	}
	public String getKontorCount() {
		return kontorCount;
	}
	public void setKontorCount(String kontorCount) {
		this.kontorCount = kontorCount;
	}
	public String getMsgContent() {
		return msgContent;
	}
	public void setMsgContent(String msgContent) {
		this.msgContent = msgContent;
	}
	public String getMsgDate() {
		return msgDate;
	}
	public void setMsgDate(String msgDate) {
		this.msgDate = msgDate;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getToMsisdn() {
		return toMsisdn;
	}
	public void setToMsisdn(String toMsisdn) {
		this.toMsisdn = toMsisdn;
	}
	public String getTransferType() {
		return transferType;
	}
	public void setTransferType(String transferType) {
		this.transferType = transferType;
	}

	
}
