/*
 * Holds one campaign's id, description, validity dates and status in a serializable bean. Each
 * setter stores its argument as given, and each getter returns the stored reference, so nothing is
 * checked or copied.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

public class Campaign implements Serializable
{
	static final long serialVersionUID = 1L;

	private int id;
	private String description;
	/**
	 * startDate and endDate are mutable Date objects shared with callers, and no check keeps
	 * endDate after startDate.
	 */
	private Date startDate;
	private Date endDate;
	private Status status;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}
}
