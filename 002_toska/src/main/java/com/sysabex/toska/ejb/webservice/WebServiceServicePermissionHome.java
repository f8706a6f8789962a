/*
 * Home interface for the service-permission EJB. Its JNDI_NAME ends in "BeanEJB", unlike some
 * sibling homes, so copy the exact string when looking it up.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceServicePermissionHome extends EJBHome {
    public static final String COMP_NAME =
        "java:comp/env/ejb/WebServiceServicePermission";
    public static final String JNDI_NAME =
        "WebServiceServicePermissionBeanEJB";
    WebServiceServicePermission create() throws
        CreateException,
        RemoteException;
}
