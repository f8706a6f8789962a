/*
 * Local home whose create() returns a DispatchOperationsLocal; the two constants hold its lookup
 * names.
 */
package com.sysabex.toska.ejb.usl;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface DispatchOperationsLocalHome extends EJBLocalHome
{
	public static final String COMP_NAME = "java:comp/env/" + "ejb/DispatchOperationsLocal";
	public static final String JNDI_NAME = "DispatchOperationsLocal";

	public DispatchOperationsLocal create() throws CreateException;
}
