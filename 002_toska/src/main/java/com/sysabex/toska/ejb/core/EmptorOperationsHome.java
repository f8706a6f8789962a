/*
 * Remote home for EmptorOperations: look it up, then call create() to get a stub for its query
 * methods.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for EmptorOperations
 */
public interface EmptorOperationsHome extends EJBHome {

	public static final String JNDI_NAME = "EmptorOperationsEJB";

	public static final String COMP_NAME = "java:comp/env/ejb/EmptorOperations";

	public EmptorOperations create() throws CreateException, RemoteException;

}
