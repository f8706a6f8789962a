package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * This Home Interface has 1 method.<br>
 * <code>create()</code> method of the home interface is used to creates
 * instances of the AddressOperationsEJB
 */
public interface AddressOperationsHome extends EJBHome {
	/**
	 * Lookup name under java:comp/env. It resolves only in a component that declares this
	 * reference. JNDI_NAME below is the global name.
	 */
	String COMP_NAME="java:comp/env/ejb/AddressOperations";
	String JNDI_NAME="AddressOperationsEJB";
	
	/**
	 * Creates instances of the AddressOperationsEJB
	 * @return AddressOperationsEJB
	 * @exception CreateException
	 * @exception RemoteException
	 */
	AddressOperations create() throws CreateException, RemoteException;
}
