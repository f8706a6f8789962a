/*
 * Local home whose create() returns an OrderOperationsLocal; the two constants hold its lookup
 * names.
 */
package com.sysabex.toska.ejb.usl;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface OrderOperationsLocalHome extends EJBLocalHome
{
	public static final String COMP_NAME = "java:comp/env/" + "ejb/OrderOperationsLocal";
	public static final String JNDI_NAME = "OrderOperationsLocal";

	public OrderOperationsLocal create() throws CreateException;
}
