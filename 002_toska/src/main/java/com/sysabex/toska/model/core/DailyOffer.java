/*
 * Serializable holder of an offer's id, title, text and validity dates, set and read only through
 * plain accessors.
 */
package com.sysabex.toska.model.core;

import java.io.Serializable;
import java.util.Date;

/**
 * The offer of the day, valid from startDate to endDate.
 */
public class DailyOffer implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long offerId;
	private String title;
	private String offerText;
	/**
	 * Nothing here checks that startDate comes before endDate, and both Dates are kept by
	 * reference, so a caller changing one changes this offer.
	 */
	private Date startDate;
	private Date endDate;

	public Long getOfferId() {
		return offerId;
	}

	public void setOfferId(Long offerId) {
		this.offerId = offerId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getOfferText() {
		return offerText;
	}

	public void setOfferText(String offerText) {
		this.offerText = offerText;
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
}
