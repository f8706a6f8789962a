package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface MarketingOperationsLocalHome extends EJBLocalHome {

    /*
     * For use with local EJB client access (running in same JVM and ClassLoader).
     * For remote client access, use the MarketingOperationsHome interface instead.
     */        
    public static final String COMP_NAME = "java:comp/env/ejb/MarketingOperationsLocal";
    /**
     * Differs from the remote home's MarketingOperationsEJB, so the local and remote views are
     * looked up by separate names.
     */
    public static final String JNDI_NAME = "MarketingOperationsLocal";
    
    public MarketingOperationsLocal create() throws CreateException;
}
