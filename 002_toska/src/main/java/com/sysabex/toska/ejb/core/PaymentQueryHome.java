package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * <p/>
 * Title : PaymentQuery
 * <p/>
 * Description : Home interface for the PaymentQuery EJB (Stateless Session)
 * <p/>
 */

public interface PaymentQueryHome extends EJBHome {

    public final static String COMP_NAME = "java:comp/env/ejb/PaymentQuery";

    public final static String JNDI_NAME = "PaymentQueryEJB";

    /**
     * Stateless session homes permit only this no-argument create; the container may return any
     * pooled instance.
     */
    public PaymentQuery create() throws CreateException, RemoteException;

}
