package com.sysabex.toska.model.ccard;

import java.io.Serializable;

/**
 * Reason given for a credit card process of a prepaid roaming subscriber.
 */
public class CreditCardReason implements Serializable {

	private static final long serialVersionUID = -1702950330786917540L;
	private int reasonId;
	private String description;

	public int getReasonId() {
		return reasonId;
	}

	public void setReasonId(int reasonId) {
		this.reasonId = reasonId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
