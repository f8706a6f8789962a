/*
 * Remote home for TenureOperations; clients look it up by JNDI_NAME or COMP_NAME and call create()
 * for a remote reference.
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface TenureOperationsHome extends EJBHome
{

    public static final String JNDI_NAME = "TenureOperationsEJB";
    public static final String COMP_NAME = "java:comp/env/ejb/TenureOperations";

    public abstract TenureOperations create()
        throws CreateException, RemoteException;
}
