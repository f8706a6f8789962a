/*
 * Local home whose create() yields the empty local view; COMP_NAME is the java:comp/env reference,
 * JNDI_NAME the binding.
 */
package com.sysabex.toska.ejb.logistics;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface SimcardOperationsLocalHome extends EJBLocalHome {
	static final String COMP_NAME = "java:comp/env/ejb/SimcardOperationsLocal";
	static final String JNDI_NAME = "SimcardOperationsLocal";

	public SimcardOperationsLocal create() throws CreateException;
}
