/*
 * Home for the IVR operations bean: resolve it through COMP_NAME or JNDI_NAME, then call create()
 * for the remote reference.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceIVROperationsHome extends EJBHome {

	public static final String COMP_NAME = "java:comp/env/ejb/WebServiceIVROperations";
	public static final String JNDI_NAME = "WebServiceIVROperationsEJB";

	public WebServiceIVROperations create() throws CreateException,RemoteException;
}
