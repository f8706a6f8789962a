/*
 * Local factory for GiftMobilesOperationsLocal, found under COMP_NAME or JNDI_NAME; create()
 * declares no RemoteException because local EJB calls stay in the caller's JVM.
 */
package com.sysabex.toska.ejb.comet;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local Home interface for GiftMobilesOperationsEJB.
 */
public interface GiftMobilesOperationsLocalHome extends EJBLocalHome
{
    public static final String COMP_NAME = "java:comp/env/ejb/GiftMobilesOperationsLocal";
    public static final String JNDI_NAME = "GiftMobilesOperationsLocal";

    /**
     * @throws CreateException
     */
    public abstract GiftMobilesOperationsLocal create() throws CreateException;
}
