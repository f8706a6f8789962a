/*
 * Provides the home for WebServiceWebMessageOperations, found under COMP_NAME or JNDI_NAME;
 * create() returns the remote stub or throws CreateException.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceWebMessageOperationsHome
    extends EJBHome {
    public static final String COMP_NAME =
        "java:comp/env/ejb/WebServiceWebMessageOperations";
    public static final String JNDI_NAME =
        "WebServiceWebMessageOperationsBeanEJB";

    public WebServiceWebMessageOperations create() throws CreateException,
                                                         RemoteException;

}
