/*
 * Remote home for WebServiceBusinessPartnerOperations. A caller resolves it by name and then calls
 * create() to obtain a stub for insertLog calls.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceBusinessPartnerOperationsHome extends EJBHome {
    
    public static final String COMP_NAME = "java:comp/env/ejb/WebServiceBusinessPartnerOperations";
    
    public static final String JNDI_NAME = "WebServiceBusinessPartnerOperationsBeanEJB";
    
    com.sysabex.toska.ejb.webservice.WebServiceBusinessPartnerOperations create() throws CreateException, RemoteException;
}
