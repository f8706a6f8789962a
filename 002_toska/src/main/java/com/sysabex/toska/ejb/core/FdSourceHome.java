/*
 * Remote home that issues FdSource stubs through create(), located under JNDI_NAME or through
 * COMP_NAME.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for FdSource
 */
public interface FdSourceHome extends EJBHome {

	public static final String JNDI_NAME = "FdSourceEJB";

	public static final String COMP_NAME = "java:comp/env/ejb/FdSource";

	public FdSource create() throws CreateException, RemoteException;

}
