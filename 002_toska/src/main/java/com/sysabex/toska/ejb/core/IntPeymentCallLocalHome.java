/*
 * Local home for IntPeymentCallLocal; create() throws no RemoteException, since callers share the
 * bean's JVM.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface IntPeymentCallLocalHome extends EJBLocalHome {

    static final String COMP_NAME = "java:comp/env/ejb/IntPeymentCallLocal";

    static final String JNDI_NAME = "IntPeymentCallLocal";

    IntPeymentCallLocal create() throws CreateException;
}
