/*
 * Remote home that creates NetflowProfile stubs, found by COMP_NAME in the caller's environment or
 * by the global JNDI_NAME.
 */
package com.sysabex.toska.ejb.quintus;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface NetflowProfileHome extends EJBHome{
	public static final String COMP_NAME = "java:comp/env/ejb/NetflowProfile";
    public static final String JNDI_NAME = "NetflowProfileEJB";

	NetflowProfile create() throws CreateException, RemoteException;
}
