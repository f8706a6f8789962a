/*
 * Local home whose create() gives the empty local view and, since the call stays inside one JVM,
 * throws no RemoteException.
 */
package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface TandemInvoiceOperationsLocalHome extends EJBLocalHome
{

    public static final String JNDI_NAME = "TandemInvoiceOperationsLocal";
    public static final String COMP_NAME = "java:comp/env/ejb/TandemInvoiceOperationsLocal";

    public abstract TandemInvoiceOperationsLocal create()
        throws CreateException;
}
