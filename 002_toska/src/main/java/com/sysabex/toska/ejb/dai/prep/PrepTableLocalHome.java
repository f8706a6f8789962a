/*
 * Local EJB home for PrepTable; create() returns PrepTableLocal, which has no business methods,
 * and declares no RemoteException.
 */
package com.sysabex.toska.ejb.dai.prep;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * PrepTable Home Local Interface
 */
public interface PrepTableLocalHome extends EJBLocalHome {
	public static final String COMP_NAME = "java:comp/env/ejb/PrepTableLocal";

	public static final String JNDI_NAME = "PrepTableLocal";

	public PrepTableLocal create() throws CreateException;
}
