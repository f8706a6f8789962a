/*
 * Home interface for WebServiceDCOperations; create() returns the remote stub found under
 * COMP_NAME or JNDI_NAME.
 */
package com.sysabex.toska.ejb.webservice;

import javax.ejb.EJBHome;

public interface WebServiceDCOperationsHome extends EJBHome {

	public final static String COMP_NAME = "java:comp/env/ejb/WebServiceDCOperations";
	public final static String JNDI_NAME = "WebServiceDCOperationsEJB";

	public WebServiceDCOperations create() throws javax.ejb.CreateException,
			java.rmi.RemoteException;

}
