/*
 * Local home for KimAramisOperationsLocal; create() declares only CreateException, since no remote
 * transport sits between caller and bean.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface KimAramisOperationsLocalHome extends EJBLocalHome {

    static final String COMP_NAME = "java:comp/env/ejb/KimAramisOperationsLocal";

    static final String JNDI_NAME = "KimAramisOperationsLocal";

    KimAramisOperationsLocal create() throws CreateException;
}
