/*
 * Remote home creating ProductOperations stubs. JNDI_NAME carries a Quintus prefix that COMP_NAME
 * lacks, so lookups must use the matching name.
 */
package com.sysabex.toska.ejb.quintus;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ProductOperationsHome extends EJBHome{
	public static final String COMP_NAME = "java:comp/env/ejb/ProductOperations";
    public static final String JNDI_NAME = "QuintusProductOperationsEJB";
	
	ProductOperations create() throws CreateException, RemoteException;
}
