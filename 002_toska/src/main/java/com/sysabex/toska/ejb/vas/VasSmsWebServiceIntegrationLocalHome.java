package com.sysabex.toska.ejb.vas;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * The home interface of VasSmsWebServiceIntegrationEJB.
 *
 */
public interface VasSmsWebServiceIntegrationLocalHome extends EJBLocalHome {

    /**
     * The qualified name permits this forward reference; both are constants, giving
     * "java:comp/env/ejb/VasSmsWebServiceIntegrationLocal".
     */
    public final static String COMP_NAME = "java:comp/env/ejb/" + VasSmsWebServiceIntegrationLocalHome.JNDI_NAME,
            JNDI_NAME = "VasSmsWebServiceIntegrationLocal";

    /**
     * Creates a default instance of VasSmsWebServiceIntegrationBean.
     *
     * @throws javax.ejb.CreateException
     * @return VasSmsWebServiceIntegrationBean
     */
    public VasSmsWebServiceIntegrationLocal create() throws CreateException;
}
