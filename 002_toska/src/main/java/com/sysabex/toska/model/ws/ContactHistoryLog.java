/*
 * Extends the contact history base with serializable log fields: ids, an old and new value pair,
 * user identifiers, a channel code, and interaction and contact ids. Each accessor reads or writes
 * one field of this class only.
 */
package com.sysabex.toska.model.ws;

import com.sysabex.toska.model.ContactHistoryLogBase;

import java.io.Serializable;

public class ContactHistoryLog extends ContactHistoryLogBase implements Serializable {
	
	private static final long serialVersionUID = -8564198582268657028L;
	
	/**
	 * logId and opDtlId are Integer objects, so they can be null when unknown. channel and
	 * userTboDealerId are primitive ints that read as 0 when unset.
	 */
	private Integer logId;
	private Integer opDtlId;
	/**
	 * oldValue and newValue are plain strings set independently; nothing compares them or requires
	 * either to be present.
	 */
	private String oldValue;
	private String newValue;
	private String uid;
	private String bscsUid;
	private int channel;
	private int userTboDealerId;
	private String userTamCode;
    /**
     * interactionId and contactId are stored as given, with no check against uid or bscsUid.
     */
    private String interactionId;
    private String contactId;
	
	public String getBscsUid() {
		return bscsUid;
	}
	public void setBscsUid(String bscsUid) {
		this.bscsUid = bscsUid;
	}
	public int getChannel() {
		return channel;
	}
	public void setChannel(int channel) {
		this.channel = channel;
	}
	public String getUid() {
		return uid;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	public Integer getLogId() {
		return logId;
	}
	public void setLogId(Integer logId) {
		this.logId = logId;
	}
	public String getNewValue() {
		return newValue;
	}
	public void setNewValue(String newValue) {
		this.newValue = newValue;
	}
	public String getOldValue() {
		return oldValue;
	}
	public void setOldValue(String oldValue) {
		this.oldValue = oldValue;
	}
	public Integer getOpDtlId() {
		return opDtlId;
	}
	public void setOpDtlId(Integer opDtlId) {
		this.opDtlId = opDtlId;
	}
	public String getUserTamCode() {
		return userTamCode;
	}
	public void setUserTamCode(String userTamCode) {
		this.userTamCode = userTamCode;
	}
	public int getUserTboDealerId() {
		return userTboDealerId;
	}
	public void setUserTboDealerId(int userTboDealerId) {
		this.userTboDealerId = userTboDealerId;
	}
    public void setInteractionId(String interactionId) {
        this.interactionId = interactionId;
    }
    public String getInteractionId() {
        return interactionId;
    }
    public void setContactId(String contactId) {
        this.contactId = contactId;
    }
    public String getContactId() {
        return contactId;
    }
}
