// Stand-in for the subscription query web service's (ServiceSubscriptionQueryOperations) request header.
package com.sysabex.service.subscription.query.operations;

import java.io.Serializable;

public class Header implements Serializable {

	private static final long serialVersionUID = 1L;

	private java.math.BigInteger applicationId;
	private String sessionId;

	public java.math.BigInteger getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(java.math.BigInteger applicationId) {
		this.applicationId = applicationId;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
}
