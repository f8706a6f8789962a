// Stand-in for the ABM subscription client's model type OfferRetrieveResult: plain data.
package com.ericsson.abm.subscription.model;

public class OfferRetrieveResult implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
}
