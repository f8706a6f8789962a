package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface MsisdnCorporateHome extends EJBHome {

    /**
     * For use as a EJBHome instance.
     * For local interface access, use MsisdnCorporateLocalHome instead.
     */
    public static final String COMP_NAME = "java:comp/env/ejb/MsisdnCorporate";
    /**
     * Global JNDI name for remote lookups, while COMP_NAME above is the component-scoped
     * environment reference.
     */
    public static final String JNDI_NAME = "MsisdnCorporateEJB";
    
    public MsisdnCorporate create() throws CreateException, RemoteException;
}
