/*
 * Remote home that creates PTSOperations stubs, found by COMP_NAME in the caller's environment or
 * by the global JNDI_NAME.
 */
package com.sysabex.toska.ejb.pts;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface PTSOperationsHome extends EJBHome{
	public static final String COMP_NAME = "java:comp/env/ejb/PTSOperations";
    public static final String JNDI_NAME = "PTSOperationsEJB";
	
	PTSOperations create() throws CreateException, RemoteException;
}
