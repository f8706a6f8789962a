/*
 * Local home whose create() yields the empty local view; COMP_NAME is the java:comp/env reference,
 * JNDI_NAME the binding.
 */
package com.sysabex.toska.ejb.ota;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface PhoneBookOperationsLocalHome extends EJBLocalHome {
	static final String COMP_NAME = "java:comp/env/ejb/PhoneBookOperationsLocal";
	static final String JNDI_NAME = "PhoneBookOperationsLocal";

	public PhoneBookOperationsLocal create() throws CreateException;
}
