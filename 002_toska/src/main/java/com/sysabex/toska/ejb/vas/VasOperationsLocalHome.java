package com.sysabex.toska.ejb.vas;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * The home interface of VasOperationsEJB.
 *
 */
public interface VasOperationsLocalHome extends EJBLocalHome {

    /**
     * The qualified name permits this forward reference; both are constants, giving
     * "java:comp/env/ejb/VasOperationsLocal".
     */
    public final static String COMP_NAME = "java:comp/env/ejb/" + VasOperationsLocalHome.JNDI_NAME,
            JNDI_NAME = "VasOperationsLocal";

    /**
     * Creates a default instance of VasOperationsBean.
     *
     * @throws javax.ejb.CreateException
     * @return VasOperationsBean
     */
    public VasOperationsLocal create() throws CreateException;
}
