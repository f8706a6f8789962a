/*
 * Home for WebServiceContactHistoryOperations. A client finds it through one of the names below
 * and then calls create() before any createRequest call.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceContactHistoryOperationsHome extends EJBHome {
    
    public static final String COMP_NAME = "java:comp/env/ejb/WebServiceContactHistoryOperations";
    
    public static final String JNDI_NAME = "WebServiceContactHistoryOperationsEJB";
    
    com.sysabex.toska.ejb.webservice.WebServiceContactHistoryOperations create() throws CreateException, RemoteException;
}
