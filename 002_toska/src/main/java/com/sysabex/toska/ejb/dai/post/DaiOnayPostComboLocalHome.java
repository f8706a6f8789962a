/*
 * Local EJB home for DaiOnayPostCombo, usable only in-process; create() returns a local object, so
 * no RemoteException is declared.
 */
package com.sysabex.toska.ejb.dai.post;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * DaiOnayPostCombo Home Local Interface
 */
public interface DaiOnayPostComboLocalHome extends EJBLocalHome {
	public static final String COMP_NAME = "java:comp/env/ejb/DaiOnayPostComboLocal";

	public static final String JNDI_NAME = "DaiOnayPostComboLocal";

	public DaiOnayPostComboLocal create() throws CreateException;
}
