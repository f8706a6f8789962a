package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * <p/>
 * Title : The Local Home of MernisIntegration Local
 * <p/>
 * Description : The Local Home of MernisIntegration Local
 * <p/>
 */
public interface MernisIntegrationLocalHome extends EJBLocalHome {

    /**
     * Local calls stay in one JVM, so this create declares CreateException but never
     * RemoteException.
     */
    MernisIntegrationLocal create()
            throws CreateException;

    public final static String COMP_NAME = "java:comp/env/ejb/MernisIntegrationLocal";

    public final static String JNDI_NAME = "MernisIntegrationLocal";

}
