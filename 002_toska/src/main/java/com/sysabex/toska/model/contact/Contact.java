/*
 * Holds the identifiers and labels of one contact as a serializable bean with plain accessors,
 * plus a toString that gives a short text form.
 */
package com.sysabex.toska.model.contact;

import java.io.Serializable;

public class Contact implements Serializable {
	String contactId;
	Integer uniqueId;
	String workGroupName;
	String inOutBound;
	String callType;
	String channelEnumLabel;
	String appKey;

	public String getAppKey() {
		return appKey;
	}

	public String getCallType() {
		return callType;
	}

	public String getChannelEnumLabel() {
		return channelEnumLabel;
	}

	public String getInOutBound() {
		return inOutBound;
	}

	public Integer getUniqueId() {
		return uniqueId;
	}

	public String getWorkGroupName() {
		return workGroupName;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public void setCallType(String callType) {
		this.callType = callType;
	}

	public void setChannelEnumLabel(String channelEnumLabel) {
		this.channelEnumLabel = channelEnumLabel;
	}

	public void setInOutBound(String inOutBound) {
		this.inOutBound = inOutBound;
	}

	public void setUniqueId(Integer uniqueId) {
		this.uniqueId = uniqueId;
	}

	public void setWorkGroupName(String workGroupName) {
		this.workGroupName = workGroupName;
	}

	public String getContactId() {
		return contactId;
	}

	public void setContactId(String contactId) {
		this.contactId = contactId;
	}

	/**
	 * Builds a one-line summary from four of the seven fields: contactId, appKey, callType and
	 * uniqueId. A null field is appended as the text "null". For example, contactId "C1" with
	 * nothing else set gives "Contact contactId: C1 appKey: null callType: null uniqueId: null".
	 */
	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("Contact contactId: ").append(getContactId()).append(" appKey: ").append(getAppKey())
				.append(" callType: ").append(getCallType()).append(" uniqueId: ").append(getUniqueId());

		return result.toString();
	}

}
