/*
 * Local home producing CITOperationsLocal references for callers in the same JVM.
 */
package com.sysabex.toska.ejb.cit;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface CITOperationsLocalHome extends EJBLocalHome {

    public static final String COMP_NAME = "java:comp/env/ejb/CITOperationsLocal";
    public static final String JNDI_NAME = "CITOperationsLocal";

    /**
     * Throws no RemoteException, as the call is local.
     */
    public CITOperationsLocal create() throws CreateException;
}
