/*
 * Lets clients in the same JVM call create() to get a UtilOperationsLocal, found under COMP_NAME
 * or JNDI_NAME.
 */
package com.sysabex.toska.ejb.uccs;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface UtilOperationsLocalHome extends EJBLocalHome
{
	public static final String COMP_NAME = "java:comp/env/" + "ejb/UtilOperationsLocal";
	public static final String JNDI_NAME = "UtilOperationsLocal";

	public UtilOperationsLocal create() throws CreateException;
}
