/*
 * Home interface for WebServiceCorporateWLCOperations; a client finds it under COMP_NAME or
 * JNDI_NAME and must call create() to get a remote stub before any business call.
 */
package com.sysabex.toska.ejb.webservice;

import javax.ejb.EJBHome;

public interface WebServiceCorporateWLCOperationsHome extends EJBHome {

	public final static String COMP_NAME = "java:comp/env/ejb/WebServiceCorporateWLCOperations";
	public final static String JNDI_NAME = "WebServiceCorporateWLCOperationsEJB";

	public WebServiceCorporateWLCOperations create()
			throws javax.ejb.CreateException, java.rmi.RemoteException;

}
