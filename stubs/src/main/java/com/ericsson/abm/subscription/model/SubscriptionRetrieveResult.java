// Stand-in for the ABM subscription client's model type SubscriptionRetrieveResult: plain data.
package com.ericsson.abm.subscription.model;

public class SubscriptionRetrieveResult implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
}
