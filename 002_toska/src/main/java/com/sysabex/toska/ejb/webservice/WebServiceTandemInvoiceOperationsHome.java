/*
 * Home interface that clients resolve by COMP_NAME or JNDI_NAME; create() gives a
 * WebServiceTandemInvoiceOperations remote reference.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceTandemInvoiceOperationsHome extends
    EJBHome {
    public static final String COMP_NAME =
        "java:comp/env/ejb/WebServiceTandemInvoiceOperations";
    public static final String JNDI_NAME =
        "WebServiceTandemInvoiceOperationsEJB";
    WebServiceTandemInvoiceOperations create() throws
        CreateException,
        RemoteException;
}
