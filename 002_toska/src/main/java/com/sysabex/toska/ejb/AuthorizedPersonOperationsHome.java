package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AuthorizedPersonOperationsHome extends EJBHome {
	
    /**
     * Lookup name under java:comp/env. It resolves only in a component declaring this ejb
     * reference.
     */
    public String COMP_NAME		= "java:comp/env/ejb/AuthorizedPersonOperations";
    public String JNDI_NAME		= "AuthorizedPersonOperationsEJB";
	
	/**
	 * Creates instances of the AuthorizedPersonOperationsEJB
	 * @return AuthorizedPersonOperationsEJB
	 * @exception CreateException
	 * @exception RemoteException
	 */
    public AuthorizedPersonOperations create() throws CreateException, RemoteException;

}
