/*
 * Remote home that creates QUtilOperations stubs through COMP_NAME in the caller's environment or
 * the global JNDI_NAME.
 */
package com.sysabex.toska.ejb.quintus;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface QUtilOperationsHome extends EJBHome{
	public static final String COMP_NAME = "java:comp/env/ejb/QUtilOperations";
    public static final String JNDI_NAME = "QUtilOperationsEJB";
	
	QUtilOperations create() throws CreateException, RemoteException;
}
