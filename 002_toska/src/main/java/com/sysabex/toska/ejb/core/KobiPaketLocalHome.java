/*
 * Local home for KobiPaketLocal; create() throws only CreateException, as callers share the bean's
 * JVM.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface KobiPaketLocalHome extends EJBLocalHome {

    static final String COMP_NAME = "java:comp/env/ejb/KobiPaketLocal";

    static final String JNDI_NAME = "KobiPaketLocal";

    KobiPaketLocal create() throws CreateException;
}
