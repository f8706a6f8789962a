/*
 * Creates remote MenuOperations references. COMP_NAME is a java:comp/env name, and JNDI_NAME is a
 * separate name.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface MenuOperationsHome extends EJBHome{

    public final static String COMP_NAME = "java:comp/env/ejb/MenuOperations";

    public final static String JNDI_NAME = "MenuOperationsEJB";

    public MenuOperations create() throws CreateException,RemoteException;
}
