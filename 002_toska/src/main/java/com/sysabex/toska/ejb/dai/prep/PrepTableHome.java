/*
 * Remote EJB home for PrepTable; create() returns the remote interface for the IMEI check and the
 * SPCUSTOTHOPPPD insert and update calls.
 */
package com.sysabex.toska.ejb.dai.prep;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * PrepTable Interface
 */
public interface PrepTableHome extends EJBHome {
	public static final String COMP_NAME = "java:comp/env/ejb/PrepTable";

	public static final String JNDI_NAME = "PrepTableEJB";

	public PrepTable create() throws CreateException, RemoteException;
}
