/*
 * Remote home for BonusInventoryOperations: a caller resolves COMP_NAME in its own environment or
 * JNDI_NAME globally, then calls create() to get a remote reference whose methods all declare
 * ToskaException and RemoteException.
 */
package com.sysabex.toska.ejb.bonus;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/****************************************************************************************
 * @jonas.bean
 ****************************************************************************************/
public interface BonusInventoryOperationsHome extends EJBHome {

	public static final String COMP_NAME = "java:comp/env/ejb/BonusInventoryOperations";
	public static final String JNDI_NAME = "BonusInventoryOperationsEJB";

	public BonusInventoryOperations create() throws CreateException, RemoteException;
}
