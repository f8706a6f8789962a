package com.sysabex.toska.ejb.dai.post;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 *            CustomerDAIHome <BR>
 *            CustomerDAI Home remote interface.
 */

public interface CustomerDAIHome extends EJBHome {

    /**
     * The COMP_NAME.
     *
     */
    public static final String COMP_NAME = "java:comp/env/ejb/CustomerDAI";

    /**
     * The JNDI_NAME.
     *
     */
    public static final String JNDI_NAME = "CustomerDAIEJB";

    /**
     * Create the CustomerDAI bean.
     *
     * @returns com.sysabex.toska.ejb.dai.post.CustomerDAI
     * @throws RemoteException when a Remote error.
     * @throws CreateException when creation error.
     * 
     */
    public CustomerDAI create() throws CreateException, RemoteException;
}
