/*
 * Remote home: clients find it by JNDI_NAME or, inside a component, by COMP_NAME, then call
 * create() for a TakeOverOperations reference.
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface TakeOverOperationsHome extends EJBHome
{

    public static final String JNDI_NAME = "TakeOverOperationsEJB";
    public static final String COMP_NAME = "java:comp/env/ejb/TakeOverOperations";

    public abstract TakeOverOperations create()
        throws CreateException, RemoteException;
}
