/*
 * Local home for BonusCustomerOperations: create() returns the empty local view and declares only
 * CreateException.
 */
package com.sysabex.toska.ejb.bonus;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface BonusCustomerOperationsLocalHome extends EJBLocalHome {

	public static final String COMP_NAME = "java:comp/env/ejb/BonusCustomerOperationsLocal";
	public static final String JNDI_NAME = "BonusCustomerOperationsLocal";

	public BonusCustomerOperationsLocal create() throws CreateException;
}
