/*
 * Local home; create() throws only CreateException, as local calls skip RMI, and returns a
 * PrepSubsUtilLocal with no business methods.
 */
package com.sysabex.toska.ejb.sp.prep;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface PrepSubsUtilLocalHome extends EJBLocalHome {
	
	public static final String COMP_NAME = "java:comp/env/ejb/PrepSubsUtilLocal";
	public static final String JNDI_NAME = "PrepSubsUtilLocal";

	public PrepSubsUtilLocal create()
		throws CreateException;
}
