package com.sysabex.toska.ejb.vas;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface VasSmsWebServiceIntegrationHome extends EJBHome {

    /**
     * COMP_NAME is environment-relative and JNDI_NAME global; they are independent literals, so
     * renaming one never changes the other.
     */
    public final static String COMP_NAME = "java:comp/env/ejb/VasSmsWebServiceIntegration",
            JNDI_NAME = "VasSmsWebServiceIntegrationEJB";

    /**
     * Creates a default instance of VasSmsWebServiceIntegrationBean.
     *
     * @return VasSmsWebServiceIntegrationBean
     * @throws CreateException    failed to create a default instance of VasSmsWebServiceIntegrationBean.
     * @throws RemoteException
     */
    public VasSmsWebServiceIntegration create() throws CreateException, RemoteException;
}
