package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface MarketingOperationsHome extends EJBHome {

    /**
     * For use as a EJBHome instance.
     * For local interface access, use MarketingOperationsLocalHome instead.
     */
    public static final String COMP_NAME = "java:comp/env/ejb/MarketingOperations";
    /**
     * Global JNDI name for remote lookups, while COMP_NAME above is the component-scoped
     * environment reference.
     */
    public static final String JNDI_NAME = "MarketingOperationsEJB";
    
    public MarketingOperations create() throws CreateException, RemoteException;
}
