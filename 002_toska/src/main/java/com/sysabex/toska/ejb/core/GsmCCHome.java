/*
 * Remote home found under COMP_NAME or JNDI_NAME; create() returns a GsmCC reference and may throw
 * CreateException or RemoteException.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface GsmCCHome extends EJBHome{

    public static final String COMP_NAME="java:comp/env/ejb/GsmCC";

    public static final String JNDI_NAME="GsmCCEJB";

    GsmCC create() throws CreateException, RemoteException;
}
