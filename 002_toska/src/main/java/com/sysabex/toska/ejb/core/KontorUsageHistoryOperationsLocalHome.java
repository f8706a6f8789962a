/*
 * Local home for KontorUsageHistoryOperationsLocal; its create() declares only CreateException,
 * because local calls stay inside one JVM.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface KontorUsageHistoryOperationsLocalHome extends EJBLocalHome {

    static final String COMP_NAME = "java:comp/env/ejb/KontorUsageHistoryOperationsLocal";

    static final String JNDI_NAME = "KontorUsageHistoryOperationsLocal";

    KontorUsageHistoryOperationsLocal create() throws CreateException;
}
