package com.sysabex.toska.ejb.vas;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface VasOperationsHome extends EJBHome {

    /**
     * COMP_NAME is environment-relative and JNDI_NAME global; they are separate literals, so
     * renaming one never changes the other.
     */
    public final static String COMP_NAME = "java:comp/env/ejb/VasOperations",
            JNDI_NAME = "VasOperationsEJB";

    /**
     * Creates a default instance of VasOperationsBean.
     *
     * @return VasOperationsBean
     * @throws CreateException    failed to create a default instance of VasOperationsBean.
     * @throws RemoteException
     */
    public VasOperations create() throws CreateException, RemoteException;
}
