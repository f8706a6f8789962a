/*
 * Home for WebServiceCHUtil. The lookup by name comes first, then create() gives a stub for the
 * template insert, update and delete calls.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceCHUtilHome extends EJBHome {
    
    public static final String COMP_NAME = "java:comp/env/ejb/WebServiceCHUtil";
    
    public static final String JNDI_NAME = "WebServiceCHUtilEJB";
    
    com.sysabex.toska.ejb.webservice.WebServiceCHUtil create() throws CreateException, RemoteException;
}
