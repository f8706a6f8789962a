/*
 * Remote factory for GiftMobilesOperations: a client looks up this home under COMP_NAME or
 * JNDI_NAME, then calls create() to get the remote business object.
 */
package com.sysabex.toska.ejb.comet;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface GiftMobilesOperationsHome extends EJBHome {

	public static final String COMP_NAME = "java:comp/env/ejb/GiftMobilesOperations";
	
	public static final String JNDI_NAME = "GiftMobilesOperationsEJB";
	
    /**
     * @throws CreateException
     * @throws RemoteException
     */
    public abstract GiftMobilesOperations create() throws CreateException, RemoteException;
}
