/*
 * Remote home for TeaRosterOperations; clients resolve it by JNDI_NAME or by COMP_NAME and call
 * create() to get a remote reference.
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface TeaRosterOperationsHome extends EJBHome
{

    public static final String JNDI_NAME = "TeaRosterOperationsEJB";
    public static final String COMP_NAME = "java:comp/env/ejb/TeaRosterOperations";

    public abstract TeaRosterOperations create()
        throws CreateException, RemoteException;
}
