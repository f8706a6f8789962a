/*
 * Remote home looked up under COMP_NAME or JNDI_NAME; each create() call yields an
 * HZWebServiceIntegration reference and may throw CreateException or RemoteException.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface HZWebServiceIntegrationHome extends EJBHome{

    public static final String COMP_NAME="java:comp/env/ejb/HZWebServiceIntegration";

    public static final String JNDI_NAME="HZWebServiceIntegrationEJB";

    HZWebServiceIntegration create() throws CreateException, RemoteException;
}
