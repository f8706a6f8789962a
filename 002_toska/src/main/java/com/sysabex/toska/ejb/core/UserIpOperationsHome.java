/*
 * Home for UserIpOperations; JNDI_NAME is a plain global name, and COMP_NAME is under
 * java:comp/env.
 */
package com.sysabex.toska.ejb.core;

public interface UserIpOperationsHome extends javax.ejb.EJBHome {
    public static final String JNDI_NAME = "UserIpOperationsEJB";
        public static final String COMP_NAME = "java:comp/env/ejb/UserIpOperations";
    public UserIpOperations create() throws javax.ejb.CreateException,java.rmi.RemoteException;
}
