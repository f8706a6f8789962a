/*
 * Remote home for CustomerTouchTrackOperations; create() returns a stub whose calls may throw
 * RemoteException.
 */
package com.sysabex.toska.ejb.core;

/**
 * Home interface for CustomerTouchTrackOperations
 */
public interface CustomerTouchTrackOperationsHome extends javax.ejb.EJBHome {

    public static final String JNDI_NAME = "CustomerTouchTrackOperationsEJB";

    /**
     * Looked up relative to the component's own naming environment, not globally.
     */
    public static final String COMP_NAME = "java:comp/env/ejb/CustomerTouchTrackOperations";

    public CustomerTouchTrackOperations create() throws javax.ejb.CreateException, java.rmi.RemoteException;

}
