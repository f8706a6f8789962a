package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * <p/>
 * Title : MernisOperations
 * <p/>
 * Description : Home interface for the Mernis Operations EJB (Stateless Session)
 * <p/>
 */

public interface MernisOperationsHome extends EJBHome {

    public final static String COMP_NAME = "java:comp/env/ejb/MernisOperations";

    public final static String JNDI_NAME = "MernisOperationsEJB";

    /**
     * Stateless session homes permit only this no-argument create; the container may return any
     * pooled instance.
     */
    public MernisOperations create() throws CreateException, RemoteException;

}
