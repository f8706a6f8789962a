/*
 * Local home returning the empty local view; create() does not throw RemoteException because local
 * calls stay inside one JVM.
 */
package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface TakeOverOperationsLocalHome extends EJBLocalHome
{

    public static final String JNDI_NAME = "TakeOverOperationsLocal";
    public static final String COMP_NAME = "java:comp/env/ejb/TakeOverOperationsLocal";

    public abstract TakeOverOperationsLocal create()
        throws CreateException;
}
