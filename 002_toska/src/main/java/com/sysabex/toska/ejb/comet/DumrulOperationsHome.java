package com.sysabex.toska.ejb.comet;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote Home interface for DumrulOperations.
 */
public interface DumrulOperationsHome extends EJBHome {

    /**
     * Environment name; it resolves only where the descriptor declares this ejb-ref.
     */
    public static final String COMP_NAME = "java:comp/env/ejb/DumrulOperations";

    /**
     * Global name; narrow the looked-up object to DumrulOperationsHome before use.
     */
    public static final String JNDI_NAME = "DumrulOperationsEJB";

    /**
     * Creates Dumrul Operation Bean.
     * 
     * @throws CreateException
     * @throws RemoteException
     */
    public abstract DumrulOperations create() throws CreateException, RemoteException;
}
