/*
 * Remote home whose create() returns a SimcardOperations stub; COMP_NAME is the java:comp/env
 * reference and JNDI_NAME the bound name.
 */
package com.sysabex.toska.ejb.logistics;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SimcardOperationsHome extends EJBHome {
	static final String COMP_NAME = "java:comp/env/ejb/SimcardOperations";
	static final String JNDI_NAME = "SimcardOperationsEJB";

	public SimcardOperations create() throws CreateException,
			java.rmi.RemoteException;
}
