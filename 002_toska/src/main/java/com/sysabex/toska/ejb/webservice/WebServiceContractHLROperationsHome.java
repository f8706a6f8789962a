/*
 * Remote home for WebServiceContractHLROperations. A client resolves it by name, then create()
 * returns a stub for the HLR query and update calls.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceContractHLROperationsHome extends EJBHome {
    
    public static final String COMP_NAME = "java:comp/env/ejb/WebServiceContractHLROperations";
    
    public static final String JNDI_NAME = "WebServiceContractHLROperationsBeanEJB";
    
    com.sysabex.toska.ejb.webservice.WebServiceContractHLROperations create() throws CreateException, RemoteException;
}
