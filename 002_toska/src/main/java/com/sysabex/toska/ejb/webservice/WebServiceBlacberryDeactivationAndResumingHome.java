/*
 * Home for WebServiceBlacberryDeactivationAndResuming. A caller looks up one of the names below
 * and then calls create() to get a remote stub.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceBlacberryDeactivationAndResumingHome extends EJBHome {
    
    public static final String COMP_NAME = "java:comp/env/ejb/WebServiceBlacberryDeactivationAndResuming";
    
    public static final String JNDI_NAME = "WebServiceBlacberryDeactivationAndResumingEJB";
    
    com.sysabex.toska.ejb.webservice.WebServiceBlacberryDeactivationAndResuming create() throws CreateException, RemoteException;
}
