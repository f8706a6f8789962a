package com.sysabex.toska.ejb.dai.post;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 *            ContactInfoLocalHome <BR>
 *            ContactInfoLocal Home interface.  
 */
public interface ContactInfoLocalHome extends EJBLocalHome {
    /**
     * The COMP_NAME.
     *
     */
    public static final String COMP_NAME = "java:comp/env/ejb/ContactInfoLocal";

    /**
     * The JNDI_NAME.
     *
     */
    public static final String JNDI_NAME = "ContactInfoLocal";

    /**
     * Create the ContactInfoLocal bean.
     *
     * @returns com.sysabex.toska.ejb.dai.post.ContactInfoLocal
     * @throws CreateException
     *             when creation error.
     * 
     */
    public ContactInfoLocal create() throws CreateException;
}
