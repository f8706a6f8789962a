/*
 * Acts as the home for WebServiceVPNOperations, found under COMP_NAME or JNDI_NAME; create()
 * returns the remote interface.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceVPNOperationsHome extends EJBHome {
    public static final String COMP_NAME =
        "java:comp/env/ejb/WebServiceVPNOperations";
    public static final String JNDI_NAME = "WebServiceVPNOperationsEJB";

    public WebServiceVPNOperations create() throws CreateException, RemoteException;

}
