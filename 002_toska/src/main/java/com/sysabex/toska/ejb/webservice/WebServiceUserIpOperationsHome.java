/*
 * Gives clients the home for WebServiceUserIpOperations; a lookup by COMP_NAME or JNDI_NAME
 * followed by create() yields the remote bean.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceUserIpOperationsHome extends EJBHome {
    public static final String COMP_NAME =
        "java:comp/env/ejb/WebServiceUserIpOperations";
    public static final String JNDI_NAME =
        "WebServiceUserIpOperationsEJB";

    public WebServiceUserIpOperations create() throws CreateException,
                                                         RemoteException;

}
