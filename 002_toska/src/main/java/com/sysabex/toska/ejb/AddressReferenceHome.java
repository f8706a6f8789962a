package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * This Home Interface has 1 method.<br>
 * <code>create()</code> method of the home interface is used to creates
 * instances of the AddressReferenceEJB
 */
public interface AddressReferenceHome extends EJBHome {
	/**
	 * Lookup name under java:comp/env. It resolves only in a component that declares this
	 * reference. JNDI_NAME below is the global name.
	 */
	String COMP_NAME="java:comp/env/ejb/AddressReference";
	String JNDI_NAME="AddressReferenceEJB";
	
	/**
	 * Creates instances of the AddressReferenceEJB
	 * @return AddressReferenceEJB
	 * @exception CreateException
	 * @exception RemoteException
	 */
	AddressReference create() throws CreateException, RemoteException;
}
