/*
 * Home interface that clients find through COMP_NAME or JNDI_NAME; create() returns a
 * WebServiceSendMeUnit remote reference.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceSendMeUnitHome extends EJBHome {
    public static final String COMP_NAME = "java:comp/env/ejb/WebServiceSendMeUnit";
    public static final String JNDI_NAME = "WebServiceSendMeUnitEJB";
    WebServiceSendMeUnit create() throws
        CreateException,
        RemoteException;
}
