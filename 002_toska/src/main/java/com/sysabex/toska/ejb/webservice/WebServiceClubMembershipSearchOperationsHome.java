/*
 * Home for WebServiceClubMembershipSearchOperations. A client looks up one of the names below,
 * narrows it, then calls create() before running a bulk search.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceClubMembershipSearchOperationsHome extends EJBHome {
    
    public static final String COMP_NAME = "java:comp/env/ejb/WebServiceClubMembershipSearchOperations";
    
    public static final String JNDI_NAME = "WebServiceClubMembershipSearchOperationsEJB";
    
    com.sysabex.toska.ejb.webservice.WebServiceClubMembershipSearchOperations create() throws CreateException, RemoteException;
}
