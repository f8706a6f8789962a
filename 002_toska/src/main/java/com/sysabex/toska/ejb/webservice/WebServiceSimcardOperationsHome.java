/*
 * Home interface whose create() returns a WebServiceSimcardOperations stub, found under COMP_NAME
 * inside a component or under JNDI_NAME globally.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceSimcardOperationsHome extends
    EJBHome {
    public static final String COMP_NAME =
        "java:comp/env/ejb/WebServiceSimcardOperations";
    public static final String JNDI_NAME =
        "WebServiceSimcardOperationsEJB";
    WebServiceSimcardOperations create() throws
        CreateException,
        RemoteException;
}
