/*
 * Home for WebServiceContactInformation. Resolve it by name and narrow it, then call create() to
 * get the stub for getContactInformation.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceContactInformationHome extends EJBHome {
    
    public static final String COMP_NAME = "java:comp/env/ejb/WebServiceContactInformation";
    
    public static final String JNDI_NAME = "WebServiceContactInformationEJB";
    
    com.sysabex.toska.ejb.webservice.WebServiceContactInformation create() throws CreateException, RemoteException;
}
