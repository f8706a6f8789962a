package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * create() returns the remote PaymentObject. COMP_NAME is the java:comp/env reference name and
 * JNDI_NAME the global one.
 */
public interface PaymentObjectHome extends EJBHome{
	//EJB referans adı
	static final public String COMP_NAME = "java:comp/env/ejb/PaymentObject"; //$NON-NLS-1$

	//EJB Global JNDI adı
	static final public String JNDI_NAME = "PaymentObjectEJB"; //$NON-NLS-1$
	
	/**
	 * create method
	 * @return EJBObject 
	 */
	PaymentObject create() throws CreateException, RemoteException;
}
