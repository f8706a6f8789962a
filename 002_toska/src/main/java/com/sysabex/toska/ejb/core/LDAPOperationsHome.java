/*
 * Remote home for LDAPOperations; create() returns the remote stub, looked up by COMP_NAME in the
 * environment or by JNDI_NAME.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface LDAPOperationsHome extends EJBHome {


    static final String COMP_NAME = "java:comp/env/ejb/LDAPOperations";

    static final String JNDI_NAME = "LDAPOperationsEJB";

    LDAPOperations create() throws CreateException, RemoteException;
}
