/*
 * Remote home for the postpaid new-subscription bean; create() returns a
 * NewSubscriptionPostOperations stub, and the constants hold its environment and global JNDI
 * names.
 */
package com.sysabex.toska.ejb.sp.post;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface NewSubscriptionPostOperationsHome extends EJBHome {
	
	public static final String COMP_NAME = "java:comp/env/ejb/NewSubscriptionPostOperations";
	public static final String JNDI_NAME = "NewSubscriptionPostOperationsEJB";
	
	public NewSubscriptionPostOperations create() 
		throws CreateException, RemoteException;

}
