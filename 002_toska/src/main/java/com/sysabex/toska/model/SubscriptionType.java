package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * Abonelik tipi bilgilerini tutar
 */
public class SubscriptionType implements Serializable {
	/**
	 * Serialization stream version; changing it makes instances serialized under the old value
	 * fail to deserialize with InvalidClassException.
	 */
	static final long serialVersionUID = -951473440000916827L;
	private int subscriptionTypeCode;
	private String subscriptionType;
	/**
	 * Unset int fields read as 0, so an unset payment type cannot be told apart from a real 0
	 * code.
	 */
	private int paymentType;

	/**
	 * Gets the subscriptionType.
	 * @return Returns a String
	 */
	public String getSubscriptionType() {
		return subscriptionType;
	}
	/**
	 * Sets the subscriptionType.
	 * @param subscriptionType The subscriptionType to set
	 */
	public void setSubscriptionType(String subscriptionType) {
		this.subscriptionType = subscriptionType;
	}
	/**
	 * Gets the subscriptionTypeCode.
	 * @return Returns a int
	 */
	public int getSubscriptionTypeCode() {
		return subscriptionTypeCode;
	}
	/**
	 * Sets the subscriptionTypeCode.
	 * @param subscrTypCode The subscriptionTypeCode to set
	 */
	public void setSubscriptionTypeCode(int subscrTypCode) {
		this.subscriptionTypeCode = subscrTypCode;
	}
	/**
	 * Gets the paymentType.
	 * @return Returns a int
	 */
	public int getPaymentType() {
		return paymentType;
	}
	/**
	 * Sets the paymentType.
	 * @param paymentType The paymentType to set
	 */
	public void setPaymentType(int paymentType) {
		this.paymentType = paymentType;
	}

}
