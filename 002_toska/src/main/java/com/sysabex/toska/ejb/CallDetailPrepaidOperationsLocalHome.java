/*
 * Local home whose create() returns the empty local interface. It omits RemoteException because
 * local calls do not go through RMI.
 */
package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface CallDetailPrepaidOperationsLocalHome extends EJBLocalHome {
    public static final String JNDI_NAME = "CallDetailPrepaidOperationsLocal";
	public final static String COMP_NAME = "java:comp/env/ejb/CallDetailPrepaidOperationsLocal";

	public CallDetailPrepaidOperationsLocal create() throws CreateException;
}
