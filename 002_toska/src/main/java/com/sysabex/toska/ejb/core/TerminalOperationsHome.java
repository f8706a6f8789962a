/*
 * Home for TerminalOperations; JNDI_NAME is a plain global name, and COMP_NAME is a java:comp/env
 * name resolved through the caller's EJB reference.
 */
package com.sysabex.toska.ejb.core;

public interface TerminalOperationsHome extends javax.ejb.EJBHome {
    public static final String JNDI_NAME = "TerminalOperationsEJB";
        public static final String COMP_NAME = "java:comp/env/ejb/TerminalOperations";
    public TerminalOperations create() throws javax.ejb.CreateException,java.rmi.RemoteException;
}
