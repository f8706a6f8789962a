/*
 * Remote home producing ContactOperations stubs, located by COMP_NAME in the caller's environment
 * or by the global JNDI_NAME.
 */
package com.sysabex.toska.ejb.quintus;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ContactOperationsHome extends EJBHome{
	public static final String COMP_NAME = "java:comp/env/ejb/ContactOperations";
    public static final String JNDI_NAME = "ContactOperationsEJB";
	
	ContactOperations create() throws CreateException, RemoteException;
}
