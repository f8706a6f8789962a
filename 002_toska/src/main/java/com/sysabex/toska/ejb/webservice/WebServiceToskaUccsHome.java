/*
 * Home factory for WebServiceToskaUccs: find it through COMP_NAME or JNDI_NAME, then create()
 * returns the remote stub.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceToskaUccsHome extends EJBHome {
    public static final String COMP_NAME =
        "java:comp/env/ejb/WebServiceToskaUccs";
    public static final String JNDI_NAME = "WebServiceToskaUccsEJB";

    public WebServiceToskaUccs create() throws CreateException, RemoteException;

}
