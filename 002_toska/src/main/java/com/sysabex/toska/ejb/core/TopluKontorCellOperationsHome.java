/*
 * Home for TopluKontorCellOperations; JNDI_NAME is a plain global name, and COMP_NAME is under
 * java:comp/env.
 */
package com.sysabex.toska.ejb.core;

public interface TopluKontorCellOperationsHome extends javax.ejb.EJBHome {
    public static final String JNDI_NAME = "TopluKontorCellOperationsEJB";
    public static final String COMP_NAME = "java:comp/env/ejb/TopluKontorCellOperations";
    public TopluKontorCellOperations create() throws javax.ejb.CreateException,java.rmi.RemoteException;
}
