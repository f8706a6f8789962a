/*
 * Remote EJB home for SPCombo; COMP_NAME resolves in the caller's java:comp/env context, while
 * JNDI_NAME is a plain JNDI name.
 */
package com.sysabex.toska.ejb.dai.post;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * SPCombo Interface
 */
public interface SPComboHome extends EJBHome {
	public static final String COMP_NAME = "java:comp/env/ejb/SPCombo";

	public static final String JNDI_NAME = "SPComboEJB";

	public SPCombo create() throws CreateException, RemoteException;
}
