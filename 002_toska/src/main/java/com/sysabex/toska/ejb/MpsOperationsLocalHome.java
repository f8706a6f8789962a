package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface MpsOperationsLocalHome extends EJBLocalHome {

    /*
     * For use with local EJB client access (running in same JVM and ClassLoader).
     * For remote client access, use the MpsOperationsHome interface instead.
     */        
    public static final String COMP_NAME = "java:comp/env/ejb/MpsOperationsLocal";
    public static final String JNDI_NAME = "MpsOperationsLocal";
    
    /**
     * No RemoteException here, since local calls run in the caller's JVM and pass arguments by
     * reference.
     */
    public MpsOperationsLocal create() throws CreateException;
}
