/*
 * Remote home for TariffOperations; clients look it up by JNDI_NAME or COMP_NAME and call create()
 * to get a remote reference.
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface TariffOperationsHome extends EJBHome
{

    public static final String JNDI_NAME = "TariffOperationsEJB";
    public static final String COMP_NAME = "java:comp/env/ejb/TariffOperations";

    public abstract TariffOperations create()
        throws CreateException, RemoteException;
}
