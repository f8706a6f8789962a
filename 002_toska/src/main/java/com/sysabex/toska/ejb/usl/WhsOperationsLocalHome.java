package com.sysabex.toska.ejb.usl;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * The home interface of WhsOperationsEJB.
 *
 */
public interface WhsOperationsLocalHome extends EJBLocalHome {

    /**
     * The qualified name permits this forward reference; both are constants, giving
     * "java:comp/env/ejb/WhsOperationsLocal".
     */
    public final static String COMP_NAME = "java:comp/env/ejb/" + WhsOperationsLocalHome.JNDI_NAME,
            JNDI_NAME = "WhsOperationsLocal";

    /**
     * Creates a default instance of WhsOperationsBean.
     *
     * @throws javax.ejb.CreateException
     * @return WhsOperationsBean
     */
    public WhsOperationsLocal create() throws CreateException;
}
