/*
 * Remote home for BlacklistOperations. Clients find it under JNDI_NAME, or through an ejb
 * reference under COMP_NAME, and then call create().
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface BlacklistOperationsHome extends EJBHome{
    public static final String JNDI_NAME = "BlacklistOperationsEJB";
	public final static String COMP_NAME = "java:comp/env/ejb/BlacklistOperations";

	public BlacklistOperations create() throws CreateException, RemoteException;
}
