/*
 * Local home: create() returns a GprsProvisioningOperationsLocal without RemoteException, and
 * COMP_NAME or JNDI_NAME are the names it is looked up by.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface GprsProvisioningOperationsLocalHome extends EJBLocalHome{

    public static final String COMP_NAME="java:comp/env/ejb/GprsProvisioningOperationsLocal";

    public static final String JNDI_NAME="GprsProvisioningOperationsLocal";

    GprsProvisioningOperationsLocal create() throws CreateException;
}
