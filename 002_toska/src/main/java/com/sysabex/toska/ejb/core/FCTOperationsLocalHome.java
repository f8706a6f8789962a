/*
 * Local home for in-JVM callers; create() yields an FCTOperationsLocal.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home interface for FCTOperations
 */
public interface FCTOperationsLocalHome extends EJBLocalHome {

/**
 * Kept separate from the remote home's FCTOperationsEJB binding.
 */
public static final String JNDI_NAME = "FCTOperationsLocal";

	public static final String COMP_NAME = "java:comp/env/ejb/FCTOperationsLocal";

	public FCTOperationsLocal create() throws CreateException;

}
