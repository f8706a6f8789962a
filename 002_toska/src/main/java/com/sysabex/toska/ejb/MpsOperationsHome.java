package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface MpsOperationsHome extends EJBHome {

    /**
     * For use as a EJBHome instance.
     * For local interface access, use MpsOperationsLocalHome instead.
     */
    public static final String COMP_NAME = "java:comp/env/ejb/MpsOperations";
    /**
     * Global JNDI name for remote lookups, distinct from the component-scoped COMP_NAME above.
     */
    public static final String JNDI_NAME = "MpsOperationsEJB";
    
    public MpsOperations create() throws CreateException, RemoteException;
}
