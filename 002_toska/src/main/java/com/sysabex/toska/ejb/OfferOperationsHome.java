package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * create() returns the remote OfferOperations. COMP_NAME is the java:comp/env reference name and
 * JNDI_NAME the global one.
 */
public interface OfferOperationsHome extends EJBHome {
	//EJB referans adı
	static final public String COMP_NAME = "java:comp/env/ejb/OfferOperations"; //$NON-NLS-1$

	//EJB Global JNDI adı
	static final public String JNDI_NAME = "OfferOperationsEJB"; //$NON-NLS-1$

	/**
	 * create method
	 * @return EJBObject 
	 */
	OfferOperations create() throws CreateException, RemoteException;
}
