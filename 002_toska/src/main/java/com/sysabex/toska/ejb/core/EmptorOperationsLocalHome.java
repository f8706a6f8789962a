/*
 * Local home that returns an EmptorOperationsLocal from create(), with no RemoteException because
 * the calls stay in-process.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home interface for EmptorOperations
 */
public interface EmptorOperationsLocalHome extends EJBLocalHome {

	public static final String JNDI_NAME = "EmptorOperationsLocal";

	public static final String COMP_NAME = "java:comp/env/ejb/EmptorOperationsLocal";

	public EmptorOperationsLocal create() throws CreateException;

}
