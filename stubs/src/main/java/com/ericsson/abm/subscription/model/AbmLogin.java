// Stand-in for the ABM subscription client's model type AbmLogin: plain data.
package com.ericsson.abm.subscription.model;

public class AbmLogin implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
}
