package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface MilIntegrationHome extends EJBHome {

    /**
     * For use as a EJBHome instance.
     * For local interface access, use MilIntegrationLocalHome instead.
     */
    public static final String COMP_NAME = "java:comp/env/ejb/MilIntegration";
    /**
     * Global JNDI name for remote lookups, distinct from the component-scoped COMP_NAME above.
     */
    public static final String JNDI_NAME = "MilIntegrationEJB";
    
    public MilIntegration create() throws CreateException, RemoteException;
}
