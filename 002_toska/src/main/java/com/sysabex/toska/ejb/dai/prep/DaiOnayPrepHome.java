/*
 * Remote EJB home for DaiOnayPrep; create() returns the remote interface used to read, update and
 * refuse stored requests.
 */
package com.sysabex.toska.ejb.dai.prep;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * DaiOnayPrep Interface
 */
public interface DaiOnayPrepHome extends EJBHome {
	public static final String COMP_NAME = "java:comp/env/ejb/DaiOnayPrep";

	public static final String JNDI_NAME = "DaiOnayPrepEJB";

	public DaiOnayPrep create() throws CreateException, RemoteException;
}
