/*
 * Home interface for WebServiceSecureMernisOperations. A bean resolves COMP_NAME through its
 * java:comp/env entries, while other clients use JNDI_NAME; create() then returns the remote stub.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceSecureMernisOperationsHome extends
    EJBHome {
    public static final String COMP_NAME =
        "java:comp/env/ejb/WebServiceSecureMernisOperations";
    public static final String JNDI_NAME =
        "WebServiceSecureMernisOperationsBeanEJB";
    WebServiceSecureMernisOperations create() throws
        CreateException,
        RemoteException;
}
