// Stand-in for the tariff system's (Totem) subscription type, which Toska converts to and from.
package com.sysabex.totem;

import java.io.Serializable;

public class SubscriptionType implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String description;
	private int paymentType;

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

	public int getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(int paymentType) {
		this.paymentType = paymentType;
	}
}
