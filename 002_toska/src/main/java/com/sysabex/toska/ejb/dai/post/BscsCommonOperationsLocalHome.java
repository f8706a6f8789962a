package com.sysabex.toska.ejb.dai.post;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 *            BscsCommonOperationsLocalHome <BR>
 *            BscsCommonOperationsLocal Home local interface.
 */
public interface BscsCommonOperationsLocalHome extends EJBLocalHome {
    /**
     * The COMP_NAME.
     *
     */
    public static final String COMP_NAME = "java:comp/env/ejb/BscsCommonOperationsLocal";

    /**
     * The JNDI_NAME.
     *
     */
    public static final String JNDI_NAME = "BscsCommonOperationsLocal";

    /**
     * Create the BscsCommonOperationsLocal bean.
     *
     * @returns com.sysabex.toska.ejb.dai.post.BscsCommonOperationsLocal
     * @throws CreateException
     *             when creation error.
     * 
     */
    public BscsCommonOperationsLocal create() throws CreateException;
}
