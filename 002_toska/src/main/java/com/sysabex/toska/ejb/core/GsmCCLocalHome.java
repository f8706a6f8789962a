/*
 * Local home: create() returns a GsmCCLocal without RemoteException, and COMP_NAME and JNDI_NAME
 * are its lookup names.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface GsmCCLocalHome extends EJBLocalHome{

    public static final String COMP_NAME="java:comp/env/ejb/GsmCCLocal";

    public static final String JNDI_NAME="GsmCCLocal";

    GsmCCLocal create() throws CreateException;
}
