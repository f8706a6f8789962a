/*
 * Local home for DaiOnayPost; its create() yields the method-less DaiOnayPostLocal view and
 * declares only CreateException.
 */
package com.sysabex.toska.ejb.dai.post;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface DaiOnayPostLocalHome extends EJBLocalHome {
	public static final String COMP_NAME = "java:comp/env/ejb/DaiOnayPostLocal";

	public static final String JNDI_NAME = "DaiOnayPostLocal";

	public DaiOnayPostLocal create() throws CreateException;
}
