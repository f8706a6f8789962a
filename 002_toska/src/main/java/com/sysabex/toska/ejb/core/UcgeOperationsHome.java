/*
 * Home for UcgeOperations; JNDI_NAME is a plain global name, and COMP_NAME is under java:comp/env.
 */
package com.sysabex.toska.ejb.core;

public interface UcgeOperationsHome extends javax.ejb.EJBHome {
    public static final String JNDI_NAME = "UcgeOperationsEJB";
        public static final String COMP_NAME = "java:comp/env/ejb/UcgeOperations";
    public UcgeOperations create() throws javax.ejb.CreateException,java.rmi.RemoteException;
}
