package com.sysabex.toska.ejb.dai;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 *            DAIOperationsHome <BR>
 *            DAIOperations Home remote interface.
 */

public interface DAIOperationsHome extends EJBHome {

    /**
     * The COMP_NAME.
     *
     */
    public static final String COMP_NAME = "java:comp/env/ejb/DAIOperations";

    /**
     * The JNDI_NAME.
     *
     */
    public static final String JNDI_NAME = "DAIOperationsEJB";

    /**
     * Create the DAIOperations bean.
     *
     * @returns com.sysabex.toska.ejb.dai.DAIOperations
     * @throws RemoteException
     *             when a Remote error.
     * @throws CreateException
     *             when creation error.
     * 
     */
    public DAIOperations create() throws CreateException, RemoteException;
}
