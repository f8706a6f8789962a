/*
 * Remote EJB home for DaiOnayPrepCombo, the bean serving cost-center, operation and reject-reason
 * lists; create() returns its remote reference.
 */
package com.sysabex.toska.ejb.dai.prep;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * DaiOnayPrepCombo Interface
 */
public interface DaiOnayPrepComboHome extends EJBHome {
	public static final String COMP_NAME = "java:comp/env/ejb/DaiOnayPrepCombo";

	public static final String JNDI_NAME = "DaiOnayPrepComboEJB";

	public DaiOnayPrepCombo create() throws CreateException, RemoteException;
}
