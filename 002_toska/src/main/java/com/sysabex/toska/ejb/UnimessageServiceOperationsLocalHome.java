/*
 * Local home for the empty local view; create() throws no RemoteException, because local calls
 * stay inside one JVM.
 */
package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface UnimessageServiceOperationsLocalHome extends EJBLocalHome
{

    public static final String JNDI_NAME = "UnimessageServiceOperationsLocal";
    public static final String COMP_NAME = "java:comp/env/ejb/UnimessageServiceOperationsLocal";

    public abstract UnimessageServiceOperationsLocal create()
        throws CreateException;
}
