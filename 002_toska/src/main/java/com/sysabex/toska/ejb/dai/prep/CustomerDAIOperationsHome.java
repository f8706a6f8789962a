/*
 * Remote EJB home for CustomerDAIOperations; callers must call create() to get the remote
 * reference before using any of its operations.
 */
package com.sysabex.toska.ejb.dai.prep;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * CustomerDAIOperations Interface
 */
public interface CustomerDAIOperationsHome extends EJBHome {
	public static final String COMP_NAME = "java:comp/env/ejb/CustomerDAIOperations";

	public static final String JNDI_NAME = "CustomerDAIOperationsEJB";

	public CustomerDAIOperations create() throws CreateException, RemoteException;
}
