/*
 * Remote home producing QuintusWriteOperations stubs, found by COMP_NAME in the caller's
 * environment or by the global JNDI_NAME.
 */
package com.sysabex.toska.ejb.quintus;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface QuintusWriteOperationsHome extends EJBHome{
	public static final String COMP_NAME = "java:comp/env/ejb/QuintusWriteOperations";
    public static final String JNDI_NAME = "QuintusWriteOperationsEJB";
	
	QuintusWriteOperations create() throws CreateException, RemoteException;
}
