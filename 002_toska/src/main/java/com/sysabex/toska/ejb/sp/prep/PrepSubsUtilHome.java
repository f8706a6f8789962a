/*
 * Remote home for the utility bean; create() returns a PrepSubsUtil stub, and the constants hold
 * its environment and global JNDI names.
 */
package com.sysabex.toska.ejb.sp.prep;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface PrepSubsUtilHome extends EJBHome {
	
	public static final String COMP_NAME = "java:comp/env/ejb/PrepSubsUtil";
	public static final String JNDI_NAME = "PrepSubsUtilEJB";
	
	public PrepSubsUtil create() 
		throws CreateException, RemoteException;

}
