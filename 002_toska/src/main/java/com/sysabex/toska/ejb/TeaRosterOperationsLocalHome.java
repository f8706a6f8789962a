/*
 * Local home for the empty local view; create() throws no RemoteException, because local calls
 * stay in one JVM.
 */
package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface TeaRosterOperationsLocalHome extends EJBLocalHome
{

    public static final String JNDI_NAME = "TeaRosterOperationsLocal";
    public static final String COMP_NAME = "java:comp/env/ejb/TeaRosterOperationsLocal";

    public abstract TeaRosterOperationsLocal create()
        throws CreateException;
}
