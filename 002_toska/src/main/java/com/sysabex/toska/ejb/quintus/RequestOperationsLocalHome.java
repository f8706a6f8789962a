/*
 * Local home; create() throws only CreateException, as local calls skip RMI, and returns a
 * RequestOperationsLocal that declares no business methods.
 */
package com.sysabex.toska.ejb.quintus;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface RequestOperationsLocalHome extends EJBLocalHome {
	
	public static final String COMP_NAME = "java:comp/env/ejb/RequestOperationsLocal";
	public static final String JNDI_NAME = "RequestOperationsLocal";

	public RequestOperationsLocal create()
		throws CreateException;
}
