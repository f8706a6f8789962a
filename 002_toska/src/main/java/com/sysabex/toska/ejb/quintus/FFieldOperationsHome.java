/*
 * Remote home creating FFieldOperations stubs. Its global JNDI_NAME carries a Quintus prefix that
 * COMP_NAME lacks, so the two names cannot be swapped.
 */
package com.sysabex.toska.ejb.quintus;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface FFieldOperationsHome extends EJBHome{
	public static final String COMP_NAME = "java:comp/env/ejb/FFieldOperations";
    public static final String JNDI_NAME = "QuintusFFieldOperationsEJB";
	
	FFieldOperations create() throws CreateException, RemoteException;
}
