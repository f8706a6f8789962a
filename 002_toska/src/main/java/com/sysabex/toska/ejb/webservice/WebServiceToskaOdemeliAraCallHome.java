/*
 * Declares the EJB 2.x home for the WebServiceToskaOdemeliAraCall remote bean: a client looks it
 * up by COMP_NAME or JNDI_NAME, then calls create() to get a remote stub.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceToskaOdemeliAraCallHome extends EJBHome {
    public static final String COMP_NAME =
            "java:comp/env/ejb/WebServiceToskaOdemeliAraCall";
    public static final String JNDI_NAME =
            "WebServiceToskaOdemeliAraCallEJB";

    public WebServiceToskaOdemeliAraCall create() throws CreateException,
                                                         RemoteException;
}
