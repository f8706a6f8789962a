// Stand-in for the subscription query web service's (ServiceSubscriptionQueryOperations) port interface.
package com.sysabex.service.subscription.query.operations;

public interface ServiceSubscriptionQueryOperations {

	GetFilteredSubscriptionsResponse getFilteredSubscriptions(GetFilteredSubscriptionsRequest request)
			throws ServiceSubscriptionQueryOperationsException;
}
