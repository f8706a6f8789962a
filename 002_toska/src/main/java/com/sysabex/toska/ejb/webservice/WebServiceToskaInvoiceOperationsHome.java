/*
 * Home interface for the invoice-usage EJB. A bean looks it up through the java:comp/env path in
 * COMP_NAME, and other clients through JNDI_NAME. create() then returns a
 * WebServiceToskaInvoiceOperations remote reference.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceToskaInvoiceOperationsHome extends
                                                      EJBHome {
    public static final String JNDI_NAME = "WebServiceToskaInvoiceOperationsEJB";
    public static final String COMP_NAME =
        "java:comp/env/ejb/WebServiceToskaInvoiceOperations";

    public WebServiceToskaInvoiceOperations create() throws
                                                     CreateException,
                                                     RemoteException;
}
