/*
 * Factory for WebServiceBtkMernisOperations stubs. Look up this home, narrow it, and call create()
 * before using any of its three operations.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceBtkMernisOperationsHome extends EJBHome {
    
    public static final String COMP_NAME = "java:comp/env/ejb/WebServiceBtkMernisOperations";
    
    public static final String JNDI_NAME = "WebServiceBtkMernisOperationsBeanEJB";
    
    com.sysabex.toska.ejb.webservice.WebServiceBtkMernisOperations create() throws CreateException, RemoteException;
}
