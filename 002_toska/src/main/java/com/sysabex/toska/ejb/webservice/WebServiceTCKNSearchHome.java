/*
 * Home interface for the TCKN search EJB, whose JNDI_NAME ends in "BeanEJB"; create() returns the
 * remote stub.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceTCKNSearchHome extends
    EJBHome {
    public static final String JNDI_NAME = "WebServiceTCKNSearchBeanEJB";
    public static final String COMP_NAME = "java:comp/env/ejb/WebServiceTCKNSearch";

    public WebServiceTCKNSearch create() throws CreateException,
                                                RemoteException;
}
