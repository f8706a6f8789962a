/*
 * Remote home that creates FCTOperations stubs; lookups use JNDI_NAME globally or COMP_NAME
 * through an EJB reference.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for FCTOperations
 */
public interface FCTOperationsHome extends EJBHome {

	public static final String JNDI_NAME = "FCTOperationsEJB";

	public static final String COMP_NAME = "java:comp/env/ejb/FCTOperations";

	public FCTOperations create() throws CreateException, RemoteException;

}
