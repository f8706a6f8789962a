/*
 * Remote home for KobiPaket; create() returns the remote stub, looked up by COMP_NAME or
 * JNDI_NAME.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface KobiPaketHome extends EJBHome {
    static final String COMP_NAME = "java:comp/env/ejb/KobiPaket";

    static final String JNDI_NAME = "KobiPaketEJB";

    KobiPaket create() throws CreateException, RemoteException;
}
