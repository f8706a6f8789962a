/*
 * Declares the home for WebServiceYTSLegalFollowUpOperations; clients look it up by either name
 * constant and call create().
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceYTSLegalFollowUpOperationsHome extends EJBHome {
    public static final String COMP_NAME =
        "java:comp/env/ejb/WebServiceYTSLegalFollowUpOperations";
    public static final String JNDI_NAME =
        "WebServiceYTSLegalFollowUpOperationsEJB";    
    
    public WebServiceYTSLegalFollowUpOperations create() throws CreateException, RemoteException;
    
}
