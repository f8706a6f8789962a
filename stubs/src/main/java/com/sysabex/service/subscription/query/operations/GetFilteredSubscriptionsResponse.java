// Stand-in for the subscription query web service's (ServiceSubscriptionQueryOperations) getFilteredSubscriptions response.
package com.sysabex.service.subscription.query.operations;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetFilteredSubscriptionsResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<Subscription> subscription = new ArrayList<Subscription>();

	public List<Subscription> getSubscription() {
		return subscription;
	}
}
