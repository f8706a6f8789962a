/*
 * Remote home for the CSI flag operations bean; clients look it up by name and call create.
 */
package com.sysabex.toska.ejb.cit;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CITOperationsHome extends EJBHome {

    public static final String COMP_NAME = "java:comp/env/ejb/CITOperations";
    public static final String JNDI_NAME = "CITOperationsEJB";

    public CITOperations create() throws CreateException, RemoteException;
}
