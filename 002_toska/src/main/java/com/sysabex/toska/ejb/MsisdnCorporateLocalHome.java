package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface MsisdnCorporateLocalHome extends EJBLocalHome {

    /*
     * For use with local EJB client access (running in same JVM and ClassLoader).
     * For remote client access, use the MsisdnCorporateHome interface instead.
     */        
    public static final String COMP_NAME = "java:comp/env/ejb/MsisdnCorporateLocal";
    /**
     * Differs from the remote home's MsisdnCorporateEJB, so the local and remote views are looked
     * up by separate names.
     */
    public static final String JNDI_NAME = "MsisdnCorporateLocal";
    
    public MsisdnCorporateLocal create() throws CreateException;
}
