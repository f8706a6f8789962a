/*
 * Serializable holder of a discount campaign: id, name, community and city codes, rate, validity
 * dates, status and the user; the accessors store and return values with no checks.
 */
package com.sysabex.toska.model.core;

import java.io.Serializable;
import java.util.Date;

/**
 * A regional discount campaign for community members. Fields left null do not filter
 * getCampaigns.
 */
public class LocalDiscount implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Numbers are boxed (Integer, Double) so null can mark a value left out, which a primitive
	 * could not, since it would default to 0.
	 */
	private Integer id;
	private String campaignName;
	private String communityCode;
	private String cityCode;
	/**
	 * The rate is not range-checked, so any Double, negative or large, is stored exactly as given.
	 */
	private Double discountRate;
	/**
	 * Start and end dates are not compared with each other, and both are kept by reference rather
	 * than copied.
	 */
	private Date startDate;
	private Date endDate;
	private Integer status;
	private String userName;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getCampaignName() {
		return campaignName;
	}

	public void setCampaignName(String campaignName) {
		this.campaignName = campaignName;
	}

	public String getCommunityCode() {
		return communityCode;
	}

	public void setCommunityCode(String communityCode) {
		this.communityCode = communityCode;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public Double getDiscountRate() {
		return discountRate;
	}

	public void setDiscountRate(Double discountRate) {
		this.discountRate = discountRate;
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

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
