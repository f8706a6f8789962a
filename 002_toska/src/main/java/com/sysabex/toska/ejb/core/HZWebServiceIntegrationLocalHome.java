/*
 * Local home: create() returns an HZWebServiceIntegrationLocal without RemoteException, and
 * COMP_NAME or JNDI_NAME are its lookup names.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface HZWebServiceIntegrationLocalHome extends EJBLocalHome{

    public static final String COMP_NAME="java:comp/env/ejb/HZWebServiceIntegrationLocal";

    public static final String JNDI_NAME="HZWebServiceIntegrationLocal";

    HZWebServiceIntegrationLocal create() throws CreateException;
}
