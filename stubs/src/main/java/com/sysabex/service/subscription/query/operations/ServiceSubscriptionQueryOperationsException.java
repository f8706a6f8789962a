// Stand-in for the subscription query web service's (ServiceSubscriptionQueryOperations) fault.
package com.sysabex.service.subscription.query.operations;

public class ServiceSubscriptionQueryOperationsException extends Exception {

	private static final long serialVersionUID = 1L;

	public ServiceSubscriptionQueryOperationsException(String message) {
		super(message);
	}
}
