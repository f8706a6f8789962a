/*
 * Holds the home for WebServiceVpnCallScreen; a lookup by either name plus create() yields the
 * remote interface.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceVpnCallScreenHome extends EJBHome {
    public static final String COMP_NAME =
        "java:comp/env/ejb/WebServiceVpnCallScreen";
    public static final String JNDI_NAME = "WebServiceVpnCallScreenEJB";

    public WebServiceVpnCallScreen create() throws CreateException, RemoteException;
    
}
