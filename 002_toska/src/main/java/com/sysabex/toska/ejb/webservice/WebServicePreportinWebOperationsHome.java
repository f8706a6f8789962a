/*
 * Home for WebServicePreportinWebOperations; create() returns the remote reference. JNDI_NAME ends
 * in BeanEJB, unlike most homes, so lookups must use this exact string.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServicePreportinWebOperationsHome extends EJBHome {

	public static final String COMP_NAME = "java:comp/env/ejb/WebServicePreportinWebOperations";
	public static final String JNDI_NAME = "WebServicePreportinWebOperationsBeanEJB";

	public WebServicePreportinWebOperations create() throws CreateException,
			RemoteException;
}
