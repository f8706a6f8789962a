/*
 * Local home whose create() yields the empty local view; COMP_NAME is the java:comp/env reference,
 * JNDI_NAME the binding.
 */
package com.sysabex.toska.ejb.dai.prep;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface RedListOperationsLocalHome extends EJBLocalHome{
	static final String COMP_NAME = "java:comp/env/ejb/RedListOperationsLocal";
	static final String JNDI_NAME = "RedListOperationsLocal";

	public RedListOperationsLocal create() throws CreateException;
}
