/*
 * Remote home for GibWebServiceIntegration: a client looks it up under COMP_NAME, which resolves
 * only where an ejb reference declares it, or under JNDI_NAME, then calls create().
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface GibWebServiceIntegrationHome extends EJBHome{

    public static final String COMP_NAME="java:comp/env/ejb/GibWebServiceIntegration";

    public static final String JNDI_NAME="GibWebServiceIntegrationEJB";

    GibWebServiceIntegration create() throws CreateException, RemoteException;
}
