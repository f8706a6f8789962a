package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * <p/>
 * Title : MMenuOperations
 * <p/>
 * Description : Home interface for the MMenuOperations EJB (Stateless Session)
 * <p/>
 */

public interface MMenuOperationsHome extends EJBHome {

    public final static String COMP_NAME = "java:comp/env/ejb/MMenuOperations";

    public final static String JNDI_NAME = "MMenuOperationsEJB";

    /**
     * Stateless session homes permit only this no-argument create; the container may return any
     * pooled instance.
     */
    public MMenuOperations create() throws CreateException, RemoteException;

}
