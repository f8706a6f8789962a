package com.sysabex.toska.ejb.comet;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local Home interface for DumrulOperationsEJB.
 */
public interface DumrulOperationsLocalHome extends EJBLocalHome
{
    /**
     * Environment name; the calling component needs a matching ejb-local-ref.
     */
    public static final String COMP_NAME = "java:comp/env/ejb/DumrulOperationsLocal";
    /**
     * Global local-home name, usable only within the same JVM.
     */
    public static final String JNDI_NAME = "DumrulOperationsLocal";

    /**
     * Creates the local Dumrul Operation Bean.
     * 
     * @throws CreateException
     */
    public abstract DumrulOperationsLocal create() throws CreateException;
}
