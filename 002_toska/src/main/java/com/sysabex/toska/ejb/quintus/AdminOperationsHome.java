/*
 * Remote home that creates AdminOperations stubs; callers use COMP_NAME in their environment or
 * the global JNDI_NAME.
 */
package com.sysabex.toska.ejb.quintus;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AdminOperationsHome extends EJBHome{

	public static final String COMP_NAME = "java:comp/env/ejb/AdminOperations";
    public static final String JNDI_NAME = "AdminOperationsEJB";
    
	AdminOperations create() throws CreateException, RemoteException;
}
