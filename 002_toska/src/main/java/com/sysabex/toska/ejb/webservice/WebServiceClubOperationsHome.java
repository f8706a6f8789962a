/*
 * Remote home for WebServiceClubOperations. Callers resolve it by name and call create() to obtain
 * a stub for both club calls.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceClubOperationsHome extends EJBHome {
    
    public static final String COMP_NAME = "java:comp/env/ejb/WebServiceClubOperations";
    
    public static final String JNDI_NAME = "WebServiceClubOperationsEJB";
    
    com.sysabex.toska.ejb.webservice.WebServiceClubOperations create() throws CreateException, RemoteException;
}
