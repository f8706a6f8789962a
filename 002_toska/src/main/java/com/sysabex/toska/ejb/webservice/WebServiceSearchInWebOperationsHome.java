/*
 * Home for WebServiceSearchInWebOperations; create() returns the remote reference. JNDI_NAME ends
 * in BeanEJB, so lookups must use this exact string.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceSearchInWebOperationsHome extends EJBHome{

    public static final String COMP_NAME = "java:comp/env/ejb/WebServiceSearchInWebOperations";
    public static final String JNDI_NAME = "WebServiceSearchInWebOperationsBeanEJB";

    public WebServiceSearchInWebOperations create() throws CreateException, RemoteException;

}
