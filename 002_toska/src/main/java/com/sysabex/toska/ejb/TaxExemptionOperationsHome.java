/*
 * Remote home for TaxExemptionOperations; clients look it up by JNDI_NAME or by COMP_NAME, then
 * call create() for a remote reference.
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface TaxExemptionOperationsHome extends EJBHome
{

    public static final String JNDI_NAME = "TaxExemptionOperationsEJB";
    public static final String COMP_NAME = "java:comp/env/ejb/TaxExemptionOperations";

    public abstract TaxExemptionOperations create()
        throws CreateException, RemoteException;
}
