/*
 * Remote EJB home for DaiOnayPost; create() hands back a remote bean reference and can fail with
 * CreateException or RemoteException.
 */
package com.sysabex.toska.ejb.dai.post;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface DaiOnayPostHome extends EJBHome {
	public static final String COMP_NAME = "java:comp/env/ejb/DaiOnayPost";

	public static final String JNDI_NAME = "DaiOnayPostEJB";

	public DaiOnayPost create() throws CreateException, RemoteException;
}
