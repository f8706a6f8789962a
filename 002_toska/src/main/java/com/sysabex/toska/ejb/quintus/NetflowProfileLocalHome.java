/*
 * Local home creating NetflowProfileLocal objects inside one JVM; create declares only
 * CreateException.
 */
package com.sysabex.toska.ejb.quintus;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface NetflowProfileLocalHome extends EJBLocalHome {
	public static final String COMP_NAME = "java:comp/env/ejb/NetflowProfileLocal";
	public static final String JNDI_NAME = "NetflowProfileLocal";

	NetflowProfileLocal create() throws CreateException;
}
