/*
 * Local home whose create() returns a PoolOperationsLocal; the two constants hold its lookup
 * names.
 */
package com.sysabex.toska.ejb.usl;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface PoolOperationsLocalHome extends EJBLocalHome
{
	public static final String COMP_NAME = "java:comp/env/" + "ejb/PoolOperationsLocal";
	public static final String JNDI_NAME = "PoolOperationsLocal";

	public PoolOperationsLocal create() throws CreateException;
}
