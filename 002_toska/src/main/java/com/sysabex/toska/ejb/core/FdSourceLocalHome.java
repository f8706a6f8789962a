/*
 * Local home that returns an FdSourceLocal from create(), for callers in the same JVM.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home interface for FdSource
 */
public interface FdSourceLocalHome extends EJBLocalHome {

    public static final String JNDI_NAME = "FdSourceLocal";

	public static final String COMP_NAME = "java:comp/env/ejb/FdSourceLocal";

	public FdSourceLocal create() throws CreateException;

}
