/*
 * Remote home for WebServiceAddressInsert. Clients look it up by one of the two names, narrow it,
 * then call create() to get a stub.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceAddressInsertHome extends EJBHome {
    
    public static final String COMP_NAME = "java:comp/env/ejb/WebServiceAddressInsert";
    
    public static final String JNDI_NAME = "WebServiceAddressInsertEJB";
    
    com.sysabex.toska.ejb.webservice.WebServiceAddressInsert create() throws CreateException, RemoteException;
}
