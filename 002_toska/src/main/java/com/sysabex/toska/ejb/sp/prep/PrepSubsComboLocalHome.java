/*
 * Local home; create() throws only CreateException, as local calls skip RMI, and returns a
 * PrepSubsComboLocal with no business methods.
 */
package com.sysabex.toska.ejb.sp.prep;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface PrepSubsComboLocalHome extends EJBLocalHome {
	
	public static final String COMP_NAME = "java:comp/env/ejb/PrepSubsComboLocal";
	public static final String JNDI_NAME = "PrepSubsComboLocal";

	public PrepSubsComboLocal create()
		throws CreateException;
}
