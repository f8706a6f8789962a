/*
 * Home interface from which remote clients obtain VPNOperations stubs: create() returns a new
 * stub, and the constants give its lookup names.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface VPNOperationsHome extends EJBHome
{
	/**
	 * The java:comp/env prefix makes this a path in the component's own naming environment.
	 */
	public final static java.lang.String COMP_NAME = "java:comp/env/ejb/VPNOperations";
	public final static java.lang.String JNDI_NAME = "VPNOperationsEJB";
	
	public VPNOperations create() throws CreateException, RemoteException;
}
