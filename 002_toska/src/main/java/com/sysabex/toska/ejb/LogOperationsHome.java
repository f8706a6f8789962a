/*
 * Home for the LogOperations bean, found by COMP_NAME or JNDI_NAME; create() returns its remote
 * reference.
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface LogOperationsHome extends EJBHome
{
	public final static String COMP_NAME = "java:comp/env/ejb/LogOperations";
	public final static String JNDI_NAME = "LogOperationsEJB";
	
	public LogOperations create() throws CreateException, RemoteException;
}
