/*
 * Remote home for WebServiceCheckServicePerm. A caller finds it by name and calls create() to get
 * a stub for queryTsrvpermForMsisdn.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceCheckServicePermHome extends EJBHome {
    
    public static final String COMP_NAME = "java:comp/env/ejb/WebServiceCheckServicePerm";
    
    public static final String JNDI_NAME = "WebServiceCheckServicePermEJB";
    
    com.sysabex.toska.ejb.webservice.WebServiceCheckServicePerm create() throws CreateException, RemoteException;
}
