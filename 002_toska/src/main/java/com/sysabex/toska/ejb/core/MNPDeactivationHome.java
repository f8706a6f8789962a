package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * <p/>
 * Title : MNPDeactivation
 * <p/>
 * Description : Home interface for the MNP Deactivation EJB (Stateless Session)
 * <p/>
 */

public interface MNPDeactivationHome extends EJBHome {

    public final static String COMP_NAME = "java:comp/env/ejb/MNPDeactivation";

    public final static String JNDI_NAME = "MNPDeactivationEJB";

    /**
     * Stateless session homes permit only this no-argument create; the container may return any
     * pooled instance.
     */
    public MNPDeactivation create() throws CreateException, RemoteException;

}
