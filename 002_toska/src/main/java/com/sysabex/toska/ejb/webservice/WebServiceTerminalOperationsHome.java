/*
 * Home interface for the terminal EJB. Its JNDI_NAME ends in "BeanEJB", and create() returns the
 * WebServiceTerminalOperations remote reference.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceTerminalOperationsHome extends
                                                  EJBHome {
    public static final String JNDI_NAME="WebServiceTerminalOperationsBeanEJB";
    public static final String COMP_NAME="java:comp/env/ejb/WebServiceTerminalOperations";

    WebServiceTerminalOperations create() throws
                                          CreateException,
                                          RemoteException;
}
