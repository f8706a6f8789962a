/*
 * Bundles eleven String values describing one outgoing SMS into a single serializable object, so a
 * caller fills it through setters and passes it on as one argument. Each accessor pair reads or
 * overwrites one field with no validation, so null, empty and repeated values are all accepted and
 * the last set wins. A new instance has every field null.
 */
package com.sysabex.toska.model.vas;

import java.io.Serializable;

/**
 * Every value of one SMS sent through the VAS SMS web service in one object, as
 * VasSmsWebServiceIntegration.sendSmsWithAllProperties takes it.
 */
public class VasResSMS implements Serializable {

	/**
	 * Fixed so serialized instances stay readable after compatible edits; changing it makes
	 * streams written with the old value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 6818990536640599066L;
	private String operationCode;
	private String channelCode;
	private String mobileNumber;
	/**
	 * Stored as a plain String and, being non-transient, written out with the rest of the object
	 * when it is serialized.
	 */
	private String password;
	private String msisdn;
	private String ussdText;
	private String uniqueText;
	private String urlToSend;
	private String senderId;
	private String opSmsReference;
	private String importance;

	public String getOperationCode() {
		return operationCode;
	}

	public void setOperationCode(String operationCode) {
		this.operationCode = operationCode;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public String getUssdText() {
		return ussdText;
	}

	public void setUssdText(String ussdText) {
		this.ussdText = ussdText;
	}

	public String getUniqueText() {
		return uniqueText;
	}

	public void setUniqueText(String uniqueText) {
		this.uniqueText = uniqueText;
	}

	public String getUrlToSend() {
		return urlToSend;
	}

	public void setUrlToSend(String urlToSend) {
		this.urlToSend = urlToSend;
	}

	public String getSenderId() {
		return senderId;
	}

	public void setSenderId(String senderId) {
		this.senderId = senderId;
	}

	public String getOpSmsReference() {
		return opSmsReference;
	}

	public void setOpSmsReference(String opSmsReference) {
		this.opSmsReference = opSmsReference;
	}

	public String getImportance() {
		return importance;
	}

	public void setImportance(String importance) {
		this.importance = importance;
	}
}
