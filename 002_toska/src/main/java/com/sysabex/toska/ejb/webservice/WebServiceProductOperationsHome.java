/*
 * Home for WebServiceProductOperations: resolve it by COMP_NAME in java:comp/env or by JNDI_NAME,
 * then call create() for a remote reference.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceProductOperationsHome extends EJBHome {
	public static final String COMP_NAME = "java:comp/env/ejb/WebServiceProductOperations";
	public static final String JNDI_NAME = "WebServiceProductOperationsEJB";

	public WebServiceProductOperations create() throws CreateException,
			RemoteException;
}
