/*
 * Remote home for PhoneBookOperations; its JNDI_NAME is PhoneBookOperationsWrapEJB, so lookups
 * must use that exact string, not the interface name.
 */
package com.sysabex.toska.ejb.ota;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface PhoneBookOperationsHome extends EJBHome {
	static final String COMP_NAME = "java:comp/env/ejb/PhoneBookOperations";
	static final String JNDI_NAME = "PhoneBookOperationsWrapEJB";

	public PhoneBookOperations create() throws CreateException,
			java.rmi.RemoteException;
}
