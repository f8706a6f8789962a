/*
 * Home interface for the common EJB, resolved by JNDI_NAME or COMP_NAME; create() returns the
 * remote stub.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceToskaCommonHome extends
    EJBHome {
    public static final String JNDI_NAME = "WebServiceToskaCommonEJB";
    public static final String COMP_NAME = "java:comp/env/ejb/WebServiceToskaCommon";

    WebServiceToskaCommon create()
        throws
        CreateException,
        RemoteException;
}
