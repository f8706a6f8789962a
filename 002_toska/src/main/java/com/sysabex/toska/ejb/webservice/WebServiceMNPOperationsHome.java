/*
 * Home for the MNP bean; JNDI_NAME contains "Bean" unlike COMP_NAME's last segment, so use each
 * constant exactly as written.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceMNPOperationsHome extends EJBHome {

	public static final String COMP_NAME = "java:comp/env/ejb/WebServiceMNPOperations";
	public static final String JNDI_NAME = "WebServiceMNPOperationsBeanEJB";
	
	public WebServiceMNPOperations create() throws CreateException,RemoteException;
}
