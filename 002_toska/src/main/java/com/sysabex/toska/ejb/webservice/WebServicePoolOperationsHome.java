/*
 * Home for WebServicePoolOperations: look it up under COMP_NAME in java:comp/env or under
 * JNDI_NAME, then call create() before any pool call.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServicePoolOperationsHome extends EJBHome {
	public static final String COMP_NAME = "java:comp/env/ejb/WebServicePoolOperations";
	public static final String JNDI_NAME = "WebServicePoolOperationsEJB";

	public WebServicePoolOperations create() throws CreateException,
			RemoteException;
}
