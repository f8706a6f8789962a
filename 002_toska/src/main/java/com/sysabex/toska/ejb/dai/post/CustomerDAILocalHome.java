package com.sysabex.toska.ejb.dai.post;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 *            CustomerDAILocalHome <BR>
 *            CustomerDAILocal Home interface.
 */
public interface CustomerDAILocalHome extends EJBLocalHome {
    /**
     * The COMP_NAME.
     *
     */
    public static final String COMP_NAME = "java:comp/env/ejb/CustomerDAILocal";

    /**
     * The JNDI_NAME.
     *
     */
    public static final String JNDI_NAME = "CustomerDAILocal";

    /**
     * Create the CustomerDAILocal bean.
     *
     * @returns com.sysabex.toska.ejb.dai.post.CustomerDAILocal
     * @throws CreateException
     *             when creation error.
     * 
     */
    public CustomerDAILocal create() throws CreateException;
}
