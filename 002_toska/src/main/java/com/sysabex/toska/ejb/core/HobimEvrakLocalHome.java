/*
 * Local home whose create() yields HobimEvrakLocal without RemoteException, so it serves callers
 * in the same JVM.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface HobimEvrakLocalHome extends EJBLocalHome{

    static final String COMP_NAME = "java:comp/env/ejb/HobimEvrakLocal";

    static final String JNDI_NAME = "HobimEvrakLocal";

    HobimEvrakLocal create() throws CreateException;
}
