/*
 * Remote home for the UCAPI bean: callers look it up under one of its names and call create() to
 * get a UCAPIOperations stub.
 */
package com.sysabex.toska.ejb.uccs;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface UCAPIOperationsHome extends EJBHome {
	/**
	 * COMP_NAME is resolved inside the caller's own java:comp/env namespace, while JNDI_NAME is
	 * the plain bound name.
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/UCAPIOperations";
	public static final String JNDI_NAME = "UCAPIOperationsEJB";

	/**
	 * Can fail with CreateException when the bean cannot be created, or with RemoteException on
	 * transport failure.
	 */
	UCAPIOperations create() throws CreateException,RemoteException;
}
