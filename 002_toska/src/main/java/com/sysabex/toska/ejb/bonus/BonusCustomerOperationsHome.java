/*
 * Remote home for BonusCustomerOperations, without jonas tags; callers look it up by one of the
 * names below and then call create().
 */
package com.sysabex.toska.ejb.bonus;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface BonusCustomerOperationsHome extends EJBHome {

	public static final String COMP_NAME = "java:comp/env/ejb/BonusCustomerOperations";
	public static final String JNDI_NAME = "BonusCustomerOperationsEJB";

	public BonusCustomerOperations create() throws CreateException, RemoteException;
}
