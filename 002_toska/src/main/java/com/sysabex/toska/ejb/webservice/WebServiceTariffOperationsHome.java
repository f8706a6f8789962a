/*
 * Home interface for the tariff EJB, found under COMP_NAME or JNDI_NAME; create() returns the
 * remote stub.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceTariffOperationsHome extends
    EJBHome {
    public static final String COMP_NAME =
        "java:comp/env/ejb/WebServiceTariffOperations";
    public static final String JNDI_NAME =
        "WebServiceTariffOperationsEJB";

    WebServiceTariffOperations create() throws
        CreateException,
        RemoteException;
}
