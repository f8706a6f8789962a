/*
 * Remote home for TandemInvoiceOperations; look it up by JNDI_NAME globally or by COMP_NAME in the
 * component environment, then call create().
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface TandemInvoiceOperationsHome extends EJBHome
{

    public static final String JNDI_NAME = "TandemInvoiceOperationsEJB";
    public static final String COMP_NAME = "java:comp/env/ejb/TandemInvoiceOperations";

    public abstract TandemInvoiceOperations create()
        throws CreateException, RemoteException;
}
