/*
 * Remote home for WebServiceCallCenterLDAPData. Callers resolve it by name, then create() returns
 * a stub for the user-info and password calls.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceCallCenterLDAPDataHome extends EJBHome {
    
    public static final String COMP_NAME = "java:comp/env/ejb/WebServiceCallCenterLDAPData";
    
    public static final String JNDI_NAME = "WebServiceCallCenterLDAPDataEJB";
    
    com.sysabex.toska.ejb.webservice.WebServiceCallCenterLDAPData create() throws CreateException, RemoteException;
}
