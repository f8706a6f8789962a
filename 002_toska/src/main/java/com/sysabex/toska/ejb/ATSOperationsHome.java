package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * This Home Interface has 1 method.<br>
 * <code>create()</code> method of the home interface is used to creates
 * instances of the ATSOperationsEJB
 */
public interface ATSOperationsHome extends EJBHome {
	/**
	 * Lookup name under java:comp/env. It resolves only in a component whose descriptor declares
	 * this ejb reference.
	 */
	String COMP_NAME="java:comp/env/ejb/ATSOperations";
	String JNDI_NAME="ATSOperationsEJB";
	
	/**
	 * Creates instances of the ATSOperationsEJB
	 * @return ATSOperationsEJB
	 * @exception CreateException
	 * @exception RemoteException
	 */
	ATSOperations create() throws CreateException, RemoteException;
}
