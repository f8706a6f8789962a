package com.sysabex.toska.ejb.usl;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WhsOperationsHome extends EJBHome {

    /**
     * COMP_NAME is environment-relative and JNDI_NAME global; they are independent literals, so
     * renaming one never changes the other.
     */
    public final static String COMP_NAME = "java:comp/env/ejb/WhsOperations",
            JNDI_NAME = "USLWhsOperationsEJB";

    /**
     * Creates a default instance of WhsOperationsBean.
     *
     * @return WhsOperationsBean
     * @throws CreateException    failed to create a default instance of WhsOperationsBean.
     * @throws RemoteException
     */
    public WhsOperations create() throws CreateException, RemoteException;
}
