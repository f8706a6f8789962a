/*
 * Offers the home for WebServiceVasNIFOperations; lookups must use these exact strings, then
 * create() returns the remote stub.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceVasNIFOperationsHome extends EJBHome {
    public static final String COMP_NAME = "java:comp/env/ejb/WebServiceVasNIFOperations";
    public static final String JNDI_NAME = "WebServiceVasNIFOperationsBeanEJB";

    public WebServiceVasNIFOperations create() throws CreateException, RemoteException;

}
