/*
 * Holds a rate plan community as plain serializable state. Each field has one getter and one
 * setter that read or replace it directly, with no checks and no derived values. Any mix of values
 * is accepted, including nulls and a validFrom later than validTo.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Community a rate plan belongs to, with its optional services and validity.
 */
public class RatePlanCommunity implements Serializable {

	static final long serialVersionUID = 1L;

	private int id;
	private String description;
	/**
	 * The list is stored by reference, so later changes made through the caller's list show up
	 * here. It is null until set.
	 */
	private List<Service> optionalServices;
	/**
	 * Kept apart from id. Both start at 0, and neither is ever set from the other.
	 */
	private int ratePlanCommunityId;
	private Date validFrom;
	private Date validTo;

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

	public List<Service> getOptionalServices() {
		return optionalServices;
	}

	public void setOptionalServices(List<Service> optionalServices) {
		this.optionalServices = optionalServices;
	}

	public int getRatePlanCommunityId() {
		return ratePlanCommunityId;
	}

	public void setRatePlanCommunityId(int ratePlanCommunityId) {
		this.ratePlanCommunityId = ratePlanCommunityId;
	}

	public Date getValidFrom() {
		return validFrom;
	}

	public void setValidFrom(Date validFrom) {
		this.validFrom = validFrom;
	}

	public Date getValidTo() {
		return validTo;
	}

	public void setValidTo(Date validTo) {
		this.validTo = validTo;
	}
}
