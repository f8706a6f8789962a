/*
 * Remote home for IstePostaOperations; its create() returns the remote stub, reachable under
 * COMP_NAME or JNDI_NAME.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IstePostaOperationsHome extends EJBHome {

    static final String COMP_NAME = "java:comp/env/ejb/IstePostaOperations";

    static final String JNDI_NAME = "IstePostaOperationsEJB";

    IstePostaOperations create() throws CreateException, RemoteException;
}
