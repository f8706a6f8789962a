/*
 * Remote EJB home for DaiOnayPostCombo; clients look it up by either name below, then call
 * create() for a remote reference.
 */
package com.sysabex.toska.ejb.dai.post;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * DaiOnayPostCombo Interface
 */
public interface DaiOnayPostComboHome extends EJBHome {
	public static final String COMP_NAME = "java:comp/env/ejb/DaiOnayPostCombo";

	public static final String JNDI_NAME = "DaiOnayPostComboEJB";

	public DaiOnayPostCombo create() throws CreateException, RemoteException;
}
