/*
 * Holds one campaign's id, name, description, validity dates and status string in a serializable
 * bean with plain setters.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Campaign of the mileage integration.
 */
public class MilCampaign implements Serializable {

	static final long serialVersionUID = 1L;

	/**
	 * campaignId is an Integer, so it stays null until set, and unboxing it before then throws
	 * NullPointerException.
	 */
	private Integer campaignId;
	private String name;
	private String description;
	/**
	 * Both dates are mutable Date objects shared with callers by reference, and no check keeps
	 * endDate after startDate.
	 */
	private Date startDate;
	private Date endDate;
	private String status;

	public Integer getCampaignId() {
		return campaignId;
	}

	public void setCampaignId(Integer campaignId) {
		this.campaignId = campaignId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
