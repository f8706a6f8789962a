/*
 * Local factory for OfferProcessorLocal, which declares no business methods; lookup uses COMP_NAME
 * or JNDI_NAME, and create() throws no RemoteException.
 */
package com.sysabex.toska.ejb.comet;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local Home interface for OfferProcessorEJB.
 */
public interface OfferProcessorLocalHome extends EJBLocalHome
{
    public static final String COMP_NAME = "java:comp/env/ejb/OfferProcessorLocal";
    public static final String JNDI_NAME = "OfferProcessorLocal";

    /**
     * @throws CreateException
     */
    public abstract OfferProcessorLocal create() throws CreateException;
}
