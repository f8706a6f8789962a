/*
 * Local home: create() returns a GroupMessageCellOperationsLocal without RemoteException, and
 * COMP_NAME or JNDI_NAME are the names it is looked up by.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface GroupMessageCellOperationsLocalHome extends EJBLocalHome{

    public static final String COMP_NAME="java:comp/env/ejb/GroupMessageCellOperationsLocal";

    public static final String JNDI_NAME="GroupMessageCellOperationsLocal";

    GroupMessageCellOperationsLocal create() throws CreateException;
}
