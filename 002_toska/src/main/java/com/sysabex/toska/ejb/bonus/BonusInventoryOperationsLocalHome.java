/*
 * Local home for BonusInventoryOperations, bound as BonusInventoryOperationsLocal; create()
 * returns a local view that declares no business methods, and create() itself declares only
 * CreateException.
 */
package com.sysabex.toska.ejb.bonus;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/****************************************************************************************
 * @jonas.bean
 ****************************************************************************************/
public interface BonusInventoryOperationsLocalHome extends EJBLocalHome {

	public static final String COMP_NAME = "java:comp/env/ejb/BonusInventoryOperationsLocal";
	public static final String JNDI_NAME = "BonusInventoryOperationsLocal";

	public BonusInventoryOperationsLocal create() throws CreateException;
}
