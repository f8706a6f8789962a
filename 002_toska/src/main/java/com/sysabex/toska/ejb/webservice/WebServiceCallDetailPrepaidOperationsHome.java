/*
 * Home for WebServiceCallDetailPrepaidOperations. A client resolves it through one of the names
 * below and then calls create() before sending any detail request.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceCallDetailPrepaidOperationsHome extends EJBHome {
    
    public static final String COMP_NAME = "java:comp/env/ejb/WebServiceCallDetailPrepaidOperations";
    
    public static final String JNDI_NAME = "WebServiceCallDetailPrepaidOperationsEJB";
    
    com.sysabex.toska.ejb.webservice.WebServiceCallDetailPrepaidOperations create() throws CreateException, RemoteException;
}
