package com.sysabex.toska.ejb.vas;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface VasNIFSmsHome extends EJBHome {

    /**
     * COMP_NAME is environment-relative and JNDI_NAME global; they are separate literals, so
     * renaming one never changes the other.
     */
    public final static String COMP_NAME = "java:comp/env/ejb/VasNIFSms",
            JNDI_NAME = "VasNIFSmsEJB";

    /**
     * Creates a default instance of VasNIFSmsBean.
     *
     * @return VasNIFSmsBean
     * @throws CreateException    failed to create a default instance of VasNIFSmsBean.
     * @throws RemoteException
     */
    public VasNIFSms create() throws CreateException, RemoteException;
}
