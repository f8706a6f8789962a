/*
 * Remote home for BlackBerryOperations. Clients find it under JNDI_NAME, or through an ejb
 * reference under COMP_NAME, and then call create().
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface BlackBerryOperationsHome extends EJBHome {
    public static final String JNDI_NAME = "BlackBerryOperationsEJB";
    public final static String COMP_NAME = "java:comp/env/ejb/BlackBerryOperations";

    public BlackBerryOperations create() throws CreateException, RemoteException;
}
