/*
 * Local home whose create() gives in-JVM callers a CustomerTouchTrackOperationsLocal reference.
 */
package com.sysabex.toska.ejb.core;

/**
 * Local home interface for CustomerTouchTrackOperations
 */
public interface CustomerTouchTrackOperationsLocalHome extends javax.ejb.EJBLocalHome {

    public static final String JNDI_NAME = "CustomerTouchTrackOperationsLocal";

    /**
     * Component-scoped name, which needs a matching local EJB reference declared for the calling
     * component.
     */
    public static final String COMP_NAME = "java:comp/env/ejb/CustomerTouchTrackOperationsLocal";

    public CustomerTouchTrackOperationsLocal create() throws javax.ejb.CreateException;

}
