/*
 * Local home: create() returns a GibWebServiceIntegrationLocal without RemoteException, and
 * COMP_NAME or JNDI_NAME are the names it is looked up by.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface GibWebServiceIntegrationLocalHome extends EJBLocalHome{

    public static final String COMP_NAME="java:comp/env/ejb/GibWebServiceIntegrationLocal";

    public static final String JNDI_NAME="GibWebServiceIntegrationLocal";
    
    GibWebServiceIntegrationLocal create() throws CreateException;
}
