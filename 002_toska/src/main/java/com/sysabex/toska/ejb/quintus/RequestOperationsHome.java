/*
 * Remote home for the request-operations bean; create() returns a RequestOperations stub, and the
 * constants hold its environment and global JNDI names.
 */
package com.sysabex.toska.ejb.quintus;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface RequestOperationsHome extends EJBHome {
	
	public static final String COMP_NAME = "java:comp/env/ejb/RequestOperations";
	public static final String JNDI_NAME = "RequestOperationsEJB";
	
	public RequestOperations create() 
		throws CreateException, RemoteException;

}
