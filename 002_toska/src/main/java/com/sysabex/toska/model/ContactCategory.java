/*
 * Holds one contact category as a serializable bean: its own id, the channel and language it
 * belongs to, a description, and who created and last changed it and when. Every field has a plain
 * getter and setter with no checks, so any int, null string or null date is accepted as given.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class ContactCategory implements Serializable {
	/**
	 * Fixed so that instances serialized earlier still deserialize; changing it makes those
	 * streams unreadable.
	 */
	static final long serialVersionUID = -4522124105486808181L;
	private int categoryId;
	private int channelId;
	private String desc;
	private int languageId;
	private String genUser;
	private java.util.Date genDate;
	private String modUser;
	private java.util.Date modDate;

	public ContactCategory() {
		super();
	}

	/**
	 * Sets only channel, language and description; categoryId stays 0 and the four audit fields
	 * stay null until their setters run.
	 */
	public ContactCategory(int channelId, int languageId, String desc) {
		super();
		this.channelId = channelId;
		this.languageId = languageId;
		this.desc = desc;
	}

	public int getCategoryId() {
		return this.categoryId;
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

	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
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

}
