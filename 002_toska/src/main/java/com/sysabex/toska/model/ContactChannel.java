/*
 * Holds one contact channel as a serializable bean: its id, language, description, an int status,
 * and creation and modification user and date. Each field is read and written through an unchecked
 * getter and setter.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class ContactChannel implements Serializable {
	static final long serialVersionUID = -5408021615274093536L;
	private int channelId;
	private String desc;
	private int languageId;
	private String genUser;
	private java.util.Date genDate;
	private String modUser;
	private java.util.Date modDate;
	/**
	 * Primitive int, so an unset status reads as 0 rather than null.
	 */
	private int status;

	public ContactChannel() {
		super();
	}

	/**
	 * Leaves status at 0 and the audit fields null; callers that need them must set them
	 * afterwards.
	 */
	public ContactChannel(int channelId, int languageId, String desc) {
		super();
		this.channelId = channelId;
		this.languageId = languageId;
		this.desc = desc;
	}

	public int getChannelId() {
		return this.channelId;
	}

	public String getDesc() {
		return this.desc;
	}

	public java.util.Date getGenDate() {
		return this.genDate;
	}

	public String getGenUser() {
		return this.genUser;
	}

	public int getLanguageId() {
		return this.languageId;
	}

	public java.util.Date getModDate() {
		return modDate;
	}

	public String getModUser() {
		return modUser;
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setGenDate(java.util.Date genDate) {
		this.genDate = genDate;
	}

	public void setGenUser(String genUser) {
		this.genUser = genUser;
	}

	public void setLanguageId(int languageId) {
		this.languageId = languageId;
	}

	public void setModDate(java.util.Date date) {
		modDate = date;
	}

	public void setModUser(String string) {
		modUser = string;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int i) {
		status = i;
	}

}
