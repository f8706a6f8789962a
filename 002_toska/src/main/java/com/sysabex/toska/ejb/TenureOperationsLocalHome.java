/*
 * Local home for the empty local view; create() throws only CreateException, since no remote
 * transport is involved.
 */
package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface TenureOperationsLocalHome extends EJBLocalHome
{

    public static final String JNDI_NAME = "TenureOperationsLocal";
    public static final String COMP_NAME = "java:comp/env/ejb/TenureOperationsLocal";

    public abstract TenureOperationsLocal create()
        throws CreateException;
}
