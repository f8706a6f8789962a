/*
 * Remote home that clients look up by COMP_NAME or JNDI_NAME and call create() on to get a
 * PoolOperations object.
 */
package com.sysabex.toska.ejb.usl;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface PoolOperationsHome extends EJBHome
{
	public static final String COMP_NAME = "java:comp/env/" + "ejb/PoolOperations";
	public static final String JNDI_NAME = "USLPoolOperationsEJB";

	public PoolOperations create() throws CreateException, RemoteException;
}
