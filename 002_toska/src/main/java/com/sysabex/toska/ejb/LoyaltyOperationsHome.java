/*
 * Home for the LoyaltyOperations bean, found by COMP_NAME or JNDI_NAME; create() returns its
 * remote reference.
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface LoyaltyOperationsHome extends EJBHome
{
	public final static String COMP_NAME = "java:comp/env/ejb/LoyaltyOperations";
	public final static String JNDI_NAME = "LoyaltyOperationsEJB";
	
	public LoyaltyOperations create() throws CreateException, RemoteException;
}
