package com.sysabex.toska.ejb.dai;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 *            DAIOperationsLocalHome <BR>
 *            DAIOperations Home local interface.
 */
public interface DAIOperationsLocalHome extends EJBLocalHome {
    /**
     * The COMP_NAME.
     *
     */
    public static final String COMP_NAME = "java:comp/env/ejb/DAIOperationsLocal";

    /**
     * The JNDI_NAME.
     *
     */
    public static final String JNDI_NAME = "DAIOperationsLocal";

    /**
     * Create the DAIOperationsLocal bean.
     *
     * @returns com.sysabex.toska.ejb.dai.DAIOperationsLocal
     * @throws CreateException
     *             when creation error.
     * 
     */
    public DAIOperationsLocal create() throws CreateException;
}
