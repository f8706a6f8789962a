/*
 * Home for WebServiceBlackList. Clients look it up by name, then call create() to get the remote
 * stub used for isBlackListBlkAdm.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceBlackListHome extends EJBHome {
    
    public static final String COMP_NAME = "java:comp/env/ejb/WebServiceBlackList";
    
    public static final String JNDI_NAME = "WebServiceBlackListEJB";
    
    com.sysabex.toska.ejb.webservice.WebServiceBlackList create() throws CreateException, RemoteException;
}
