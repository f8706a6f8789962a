/*
 * Remote home for the util bean: look it up by name, then call create() to get a UtilOperations
 * stub.
 */
package com.sysabex.toska.ejb.uccs;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface UtilOperationsHome extends EJBHome {
	public static final String COMP_NAME = "java:comp/env/ejb/UtilOperations";
	public static final String JNDI_NAME = "UtilOperationsEJB";

	UtilOperations create() throws CreateException,RemoteException;
}
