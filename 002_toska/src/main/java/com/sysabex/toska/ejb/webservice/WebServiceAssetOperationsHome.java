/*
 * Remote factory for WebServiceAssetOperations: resolve the home by name, then each create() call
 * hands back a remote stub.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceAssetOperationsHome extends EJBHome {
    
    public static final String COMP_NAME = "java:comp/env/ejb/WebServiceAssetOperations";
    
    /**
     * Unlike COMP_NAME, this name ends in a Bean suffix.
     */
    public static final String JNDI_NAME = "WebServiceAssetOperationsBeanEJB";
    
    com.sysabex.toska.ejb.webservice.WebServiceAssetOperations create() throws CreateException, RemoteException;
}
