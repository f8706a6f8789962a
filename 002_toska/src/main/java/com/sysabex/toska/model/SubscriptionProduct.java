/*
 * Adds two text fields to what Product already carries and inherits Product's members. Both
 * getters and setters read and replace the fields directly, and the fields stay null until set.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * Product of a subscription, read with its description and additional information.
 */
public class SubscriptionProduct extends Product implements Serializable {

	static final long serialVersionUID = 1L;

	private String description;
	private String additionalInfo;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getAdditionalInfo() {
		return additionalInfo;
	}

	public void setAdditionalInfo(String additionalInfo) {
		this.additionalInfo = additionalInfo;
	}
}
