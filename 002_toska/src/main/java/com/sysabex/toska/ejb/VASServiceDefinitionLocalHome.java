/*
 * Local home for the empty local view; create() throws only CreateException, since local calls
 * stay in one JVM.
 */
package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface VASServiceDefinitionLocalHome extends EJBLocalHome
{

    public static final String JNDI_NAME = "VASServiceDefinitionLocal";
    public static final String COMP_NAME = "java:comp/env/ejb/VASServiceDefinitionLocal";

    public abstract VASServiceDefinitionLocal create()
        throws CreateException;
}
