/*
 * Remote home for UnimessageServiceOperations; clients look it up by JNDI_NAME or by COMP_NAME,
 * then call create() for a remote reference.
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface UnimessageServiceOperationsHome extends EJBHome
{

    public static final String JNDI_NAME = "UnimessageServiceOperationsEJB";
    public static final String COMP_NAME = "java:comp/env/ejb/UnimessageServiceOperations";

    public abstract UnimessageServiceOperations create()
        throws CreateException, RemoteException;
}
