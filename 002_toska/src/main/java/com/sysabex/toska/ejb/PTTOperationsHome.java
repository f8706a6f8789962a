package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * create() returns the remote PTTOperations. COMP_NAME is the java:comp/env reference name and
 * JNDI_NAME the global one.
 */
public interface PTTOperationsHome extends EJBHome{
	//EJB referans adı
	static final public String COMP_NAME = "java:comp/env/ejb/PTTOperations"; //$NON-NLS-1$

	//EJB Global JNDI adı
	static final public String JNDI_NAME = "PTTOperationsEJB"; //$NON-NLS-1$

	/**
	 * create method
	 * @return EJBObject 
	 */
	PTTOperations create() throws CreateException, RemoteException;
}
