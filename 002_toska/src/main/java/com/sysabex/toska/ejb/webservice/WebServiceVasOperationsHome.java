/*
 * Declares the home for WebServiceVasOperations; after a lookup by COMP_NAME or JNDI_NAME,
 * create() returns the remote stub.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceVasOperationsHome extends EJBHome {
    public static final String COMP_NAME = "java:comp/env/ejb/WebServiceVasOperations";
    public static final String JNDI_NAME = "WebServiceVasOperationsEJB";

    public WebServiceVasOperations create() throws CreateException, RemoteException;

}
