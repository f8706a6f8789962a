package com.sysabex.toska.model.document;

import java.io.Serializable;

/**
 * This UID matches the one in DcPratikTarifeInfo. That has no effect, because the value is only
 * compared against streams of the same class.
 */
public class DcPratikTarifePrm implements Serializable {
	private static final long serialVersionUID = 4842491651365838898L;
	
	/**
	 * The endpoint strings are stored as given, and nothing here checks their form.
	 */
	String subscriptionUrlEndPoint;
	String tariffUrlEndPoint;
	/**
	 * The timeout is boxed and may be null. Any caller that unboxes it without a null check throws
	 * NullPointerException.
	 */
	Integer timeout;
	String catalogOfferId;
	Integer sabitFaturaId;

	/**
	 * @return the subscriptionUrlEndPoint
	 */
	public String getSubscriptionUrlEndPoint() {
		return subscriptionUrlEndPoint;
	}
	/**
	 * @param subscriptionUrlEndPoint the subscriptionUrlEndPoint to set
	 */
	public void setSubscriptionUrlEndPoint(String subscriptionUrlEndPoint) {
		this.subscriptionUrlEndPoint = subscriptionUrlEndPoint;
	}
	/**
	 * @return the tariffUrlEndPoint
	 */
	public String getTariffUrlEndPoint() {
		return tariffUrlEndPoint;
	}
	/**
	 * @param tariffUrlEndPoint the tariffUrlEndPoint to set
	 */
	public void setTariffUrlEndPoint(String tariffUrlEndPoint) {
		this.tariffUrlEndPoint = tariffUrlEndPoint;
	}
	/**
	 * @return the timeout
	 */
	public Integer getTimeout() {
		return timeout;
	}
	/**
	 * @param timeout the timeout to set
	 */
	public void setTimeout(Integer timeout) {
		this.timeout = timeout;
	}
	/**
	 * @return the catalogOfferId
	 */
	public String getCatalogOfferId() {
		return catalogOfferId;
	}
	/**
	 * @param catalogOfferId the catalogOfferId to set
	 */
	public void setCatalogOfferId(String catalogOfferId) {
		this.catalogOfferId = catalogOfferId;
	}
	/**
	 * @return the sabitFaturaId
	 */
	public Integer getSabitFaturaId() {
		return sabitFaturaId;
	}
	/**
	 * @param sabitFaturaId the sabitFaturaId to set
	 */
	public void setSabitFaturaId(Integer sabitFaturaId) {
		this.sabitFaturaId = sabitFaturaId;
	}

	
	
}
