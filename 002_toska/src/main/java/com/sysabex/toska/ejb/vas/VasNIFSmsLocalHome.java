package com.sysabex.toska.ejb.vas;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * The home interface of VasNIFSmsEJB.
 *
 */
public interface VasNIFSmsLocalHome extends EJBLocalHome {

    /**
     * The qualified name permits this forward reference; both are constants, giving
     * "java:comp/env/ejb/VasNIFSmsLocal".
     */
    public final static String COMP_NAME = "java:comp/env/ejb/" + VasNIFSmsLocalHome.JNDI_NAME,
            JNDI_NAME = "VasNIFSmsLocal";

    /**
     * Creates a default instance of VasNIFSmsBean.
     *
     * @throws javax.ejb.CreateException
     * @return VasNIFSmsBean
     */
    public VasNIFSmsLocal create() throws CreateException;
}
