/*
 * Serializable value holder for a numbered record with entry and finish dates, a description, a
 * link and the User who entered it. Each setter stores its argument as given, with no checks.
 */
package com.sysabex.toska.model.subscription;

import com.sysabex.toska.model.User;

import java.io.Serializable;
import java.sql.Date;

public class BoardRecord implements Serializable {
	static final long serialVersionUID = 3822478260821436666L;
	private long recordNo;
	private Date entDate;
	private Date finishDate;
	private String description;
	private String link;
	/**
	 * Serializing a record fails with NotSerializableException unless this User is null or
	 * serializable.
	 */
	private User entUser;

	public String getDescription() {
		return description;
	}

	public Date getEntDate() {
		return entDate;
	}

	public User getEntUser() {
		return entUser;
	}

	public Date getFinishDate() {
		return finishDate;
	}

	public String getLink() {
		return link;
	}

	public long getRecordNo() {
		return recordNo;
	}

	public void setDescription(String string) {
		description = string;
	}

	public void setEntDate(Date date) {
		entDate = date;
	}

	public void setEntUser(User user) {
		entUser = user;
	}

	public void setFinishDate(Date date) {
		finishDate = date;
	}

	public void setLink(String string) {
		link = string;
	}

	public void setRecordNo(long l) {
		recordNo = l;
	}

}
