/*
 * Creates the local user IP view; create() omits RemoteException since calls are local.
 */
package com.sysabex.toska.ejb.core;

public interface UserIpOperationsLocalHome extends javax.ejb.EJBLocalHome {
    public static final String JNDI_NAME = "UserIpOperationsLocal";
    public static final String COMP_NAME = "java:comp/env/ejb/UserIpOperationsLocal";
    public UserIpOperationsLocal create() throws javax.ejb.CreateException;
}
