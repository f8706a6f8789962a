/*
 * Local home for LDAPOperationsLocal; create() throws only CreateException, as callers share the
 * bean's JVM.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface LDAPOperationsLocalHome extends EJBLocalHome {

    static final String COMP_NAME = "java:comp/env/ejb/LDAPOperationsLocal";

    static final String JNDI_NAME = "LDAPOperationsLocal";

    LDAPOperationsLocal create() throws CreateException;
}
