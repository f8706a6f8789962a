/*
 * Serves as the factory for WebServiceToskaPpasCloning: look it up by either name constant, then
 * call create() to obtain the remote interface.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceToskaPpasCloningHome extends EJBHome {
    public static final String COMP_NAME =
        "java:comp/env/ejb/WebServiceToskaPpasCloning";
    public static final String JNDI_NAME = "WebServiceToskaPpasCloningEJB";

    public WebServiceToskaPpasCloning create() throws CreateException, RemoteException;
}
