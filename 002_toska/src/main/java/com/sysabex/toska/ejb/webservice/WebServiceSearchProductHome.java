/*
 * Home interface for the product-search EJB: a client looks up COMP_NAME from its own component
 * environment, or JNDI_NAME globally, then calls create() to get a WebServiceSearchProduct remote
 * reference.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceSearchProductHome extends EJBHome {
    public static final String COMP_NAME = "java:comp/env/ejb/WebServiceSearchProduct";
    public static final String JNDI_NAME = "WebServiceSearchProductEJB";
    WebServiceSearchProduct create() throws
        CreateException,
        RemoteException;
}
