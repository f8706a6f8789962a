/*
 * Local home; create() throws only CreateException, as local calls skip RMI, and returns a
 * PrepSubsLocal with no methods.
 */
package com.sysabex.toska.ejb.sp.prep;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface PrepSubsLocalHome extends EJBLocalHome {
	
	public static final String COMP_NAME = "java:comp/env/ejb/PrepSubsLocal";
	public static final String JNDI_NAME = "PrepSubsLocal";

	public PrepSubsLocal create()
		throws CreateException;
}
