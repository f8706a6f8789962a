package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface MilIntegrationLocalHome extends EJBLocalHome {

    /*
     * For use with local EJB client access (running in same JVM and ClassLoader).
     * For remote client access, use the MilIntegrationHome interface instead.
     */        
    public static final String COMP_NAME = "java:comp/env/ejb/MilIntegrationLocal";
    public static final String JNDI_NAME = "MilIntegrationLocal";
    
    /**
     * No RemoteException here, since local calls run in the caller's JVM and pass arguments by
     * reference.
     */
    public MilIntegrationLocal create() throws CreateException;
}
