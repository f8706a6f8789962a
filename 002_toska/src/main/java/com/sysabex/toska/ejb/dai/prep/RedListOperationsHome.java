/*
 * Remote home whose create() returns a RedListOperations stub; COMP_NAME is the java:comp/env
 * reference, JNDI_NAME the bound name.
 */
package com.sysabex.toska.ejb.dai.prep;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface RedListOperationsHome extends EJBHome{
	static final String COMP_NAME = "java:comp/env/ejb/RedListOperations";
	static final String JNDI_NAME = "RedListOperationsEJB";

	public RedListOperations create() throws CreateException, java.rmi.RemoteException;
}
