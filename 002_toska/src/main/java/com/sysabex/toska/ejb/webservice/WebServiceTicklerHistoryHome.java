/*
 * Home interface looked up by JNDI_NAME or COMP_NAME; create() returns a WebServiceTicklerHistory
 * stub.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceTicklerHistoryHome extends EJBHome {
    public static final String JNDI_NAME="WebServiceTicklerHistoryBeanEJB";
    public static final String COMP_NAME="java:comp/env/ejb/WebServiceTicklerHistory";

    WebServiceTicklerHistory create() throws
                                            CreateException,
                                            RemoteException;

}
