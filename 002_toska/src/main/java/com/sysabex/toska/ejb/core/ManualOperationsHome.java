package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * <p/>
 * Title : ManualOperations
 * <p/>
 * Description : Home interface for the ManualOperations EJB (Stateless Session)
 * <p/>
 */

public interface ManualOperationsHome extends EJBHome {

    /**
     * COMP_NAME resolves only inside a component whose descriptor declares this ejb-ref; JNDI_NAME
     * is the global name.
     */
    public final static String COMP_NAME = "java:comp/env/ejb/ManualOperations";
    public final static String JNDI_NAME = "ManualOperationsEJB";

    public ManualOperations create()
            throws CreateException, RemoteException;

}
