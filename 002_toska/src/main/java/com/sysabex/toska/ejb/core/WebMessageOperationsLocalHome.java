/*
 * Local home returning the empty local view; as an in-JVM call, create() declares no
 * RemoteException.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface WebMessageOperationsLocalHome extends EJBLocalHome
{
	public final static java.lang.String COMP_NAME = "java:comp/env/ejb/WebMessageOperationsLocal";
	public final static java.lang.String JNDI_NAME = "WebMessageOperationsLocal";
	
	public WebMessageOperationsLocal create() throws CreateException;
}
