package com.sysabex.toska.ejb.comet;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local Home interface for CorporateGiftMobilesOperationsEJB.
 */
public interface CorporateGiftMobilesOperationsLocalHome extends EJBLocalHome
{
    /**
     * Environment name of the local reference; it must match an ejb-local-ref in the caller's
     * descriptor.
     */
    public static final String COMP_NAME = "java:comp/env/ejb/CorporateGiftMobilesOperationsLocal";

    /**
     * Global local-home name; local homes work only within one JVM and need no narrowing.
     */
    public static final String JNDI_NAME = "CorporateGiftMobilesOperationsLocal";

    /**
     * Creates the local CorporateGiftMobilesOperations bean.
     * 
     * @throws CreateException
     */
    public abstract CorporateGiftMobilesOperationsLocal create() throws CreateException;
}
