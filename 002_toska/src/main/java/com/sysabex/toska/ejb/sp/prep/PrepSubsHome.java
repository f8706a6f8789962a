/*
 * Remote home for the contract bean; create() returns a PrepSubs stub, and the constants hold its
 * environment and global JNDI names.
 */
package com.sysabex.toska.ejb.sp.prep;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface PrepSubsHome extends EJBHome {
	
	public static final String COMP_NAME = "java:comp/env/ejb/PrepSubs";
	public static final String JNDI_NAME = "PrepSubsEJB";
	
	public PrepSubs create() 
		throws CreateException, RemoteException;

}
