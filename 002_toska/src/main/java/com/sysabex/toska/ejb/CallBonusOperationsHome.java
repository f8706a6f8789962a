/*
 * Remote home for CallBonusOperations. Clients find it under JNDI_NAME, or through an ejb
 * reference under COMP_NAME, and then call create().
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CallBonusOperationsHome extends EJBHome {
    public static final String JNDI_NAME = "CallBonusOperationsEJB";
	public final static String COMP_NAME = "java:comp/env/ejb/CallBonusOperations";

	public CallBonusOperations create() throws CreateException, RemoteException;
}
