/*
 * Home for WebServicePrsOperations: look it up under COMP_NAME in java:comp/env or under
 * JNDI_NAME, then call create() before any Prs call.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServicePrsOperationsHome extends EJBHome {
	public static final String COMP_NAME = "java:comp/env/ejb/WebServicePrsOperations";
	public static final String JNDI_NAME = "WebServicePrsOperationsEJB";

	public WebServicePrsOperations create() throws CreateException,
			RemoteException;
}
