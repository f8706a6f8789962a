/*
 * Home interface from which remote clients obtain WebMessageOperations stubs via create(), with
 * its naming-environment path and lookup name as constants.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebMessageOperationsHome extends EJBHome
{
	public final static java.lang.String COMP_NAME = "java:comp/env/ejb/WebMessageOperations";
	public final static java.lang.String JNDI_NAME = "WebMessageOperationsEJB";
	
	public WebMessageOperations create() throws CreateException, RemoteException;
}
