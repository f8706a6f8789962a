/*
 * Remote home for WebServiceContactInfo. Callers look it up by name, then create() returns a stub
 * for the dealer and contact lookups.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceContactInfoHome extends EJBHome {
    
    public static final String COMP_NAME = "java:comp/env/ejb/WebServiceContactInfo";
    
    public static final String JNDI_NAME = "WebServiceContactInfoEJB";
    
    com.sysabex.toska.ejb.webservice.WebServiceContactInfo create() throws CreateException, RemoteException;
}
