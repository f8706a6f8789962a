/*
 * Local home whose create() returns the empty local view and, being in-JVM, declares no
 * RemoteException.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface VPNOperationsLocalHome extends EJBLocalHome
{
	public final static java.lang.String COMP_NAME = "java:comp/env/ejb/VPNOperationsLocal";
	public final static java.lang.String JNDI_NAME = "VPNOperationsLocal";
	
	public VPNOperationsLocal create() throws CreateException;
}
