package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * This Home Interface has 1 method.<br>
 * <code>create()</code> method of the home interface is used to creates
 * instances of the ActivationOperationsEJB
 */
public interface ActivationOperationsHome extends EJBHome {
	String COMP_NAME="java:comp/env/ejb/ActivationOperations";
	String JNDI_NAME="ActivationOperationsEJB";
	
	/**
	 * Creates instances of the ActivationOperationsEJB
	 * @return ActivationOperationsEJB
	 * @exception CreateException
	 * @exception RemoteException
	 */
	ActivationOperations create() throws CreateException, RemoteException;
}
