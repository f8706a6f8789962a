/*
 * Remote EJB home for PrepaidOption; create() gives the remote reference whose methods read
 * options and insert or check option requests.
 */
package com.sysabex.toska.ejb.dai.prep;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * PrepaidOption Interface
 */
public interface PrepaidOptionHome extends EJBHome {

	public static final String COMP_NAME = "java:comp/env/ejb/PrepaidOption";

	public static final String JNDI_NAME = "PrepaidOptionEJB";

	public PrepaidOption create() throws CreateException, RemoteException;

}
