package com.sysabex.toska.model.document;

import java.io.Serializable;

/**
 * A secure internet offer of the document center: the offers a line can subscribe to, and the one
 * a line has subscribed.
 */
public class DcSecureInternetOffer implements Serializable {
	private static final long serialVersionUID = 1L;

	private String offerId;
	private String offerName;
	private Long subscriptionType;

	public String getOfferId() {
		return offerId;
	}

	public void setOfferId(String offerId) {
		this.offerId = offerId;
	}

	public String getOfferName() {
		return offerName;
	}

	public void setOfferName(String offerName) {
		this.offerName = offerName;
	}

	public Long getSubscriptionType() {
		return subscriptionType;
	}

	public void setSubscriptionType(Long subscriptionType) {
		this.subscriptionType = subscriptionType;
	}
}
