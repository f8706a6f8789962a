/*
 * Home for WebServiceRatePlanOperations: resolve it through the java:comp/env name COMP_NAME or
 * through JNDI_NAME, then call create() to get the remote reference.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceRatePlanOperationsHome extends EJBHome {
	public static final String COMP_NAME = "java:comp/env/ejb/WebServiceRatePlanOperations";
	public static final String JNDI_NAME = "WebServiceRatePlanOperationsEJB";

	public WebServiceRatePlanOperations create() throws CreateException,
			RemoteException;
}
