/*
 * Creates the local view; create() omits RemoteException because local calls stay inside the
 * container's JVM.
 */
package com.sysabex.toska.ejb.core;

public interface TerminalOperationsLocalHome extends javax.ejb.EJBLocalHome {
    public static final String JNDI_NAME = "TerminalOperationsLocal";
    public static final String COMP_NAME = "java:comp/env/ejb/TerminalOperationsLocal";
    public TerminalOperationsLocal create() throws javax.ejb.CreateException;
}
