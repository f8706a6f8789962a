/*
 * Local home; create() throws only CreateException, as local calls skip RMI, and returns a
 * NewSubscriptionPostOperationsLocal that declares no business methods.
 */
package com.sysabex.toska.ejb.sp.post;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface NewSubscriptionPostOperationsLocalHome extends EJBLocalHome {
	
	public static final String COMP_NAME = "java:comp/env/ejb/NewSubscriptionPostOperationsLocal";
	public static final String JNDI_NAME = "NewSubscriptionPostOperationsLocal";

	public NewSubscriptionPostOperationsLocal create()
		throws CreateException;
}
