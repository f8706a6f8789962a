/*
 * Home interface that clients resolve by COMP_NAME or JNDI_NAME; create() yields a
 * WebServiceSrmManageResources remote reference.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceSrmManageResourcesHome extends
    EJBHome {
    public static final String COMP_NAME =
        "java:comp/env/ejb/WebServiceSrmManageResources";
    public static final String JNDI_NAME =
        "WebServiceSrmManageResourcesEJB";

    WebServiceSrmManageResources create() throws
        CreateException,
        RemoteException;
}
