package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * <p/>
 * Title : The Local Home of The MMenuOperations Local EJB
 * <p/>
 * Description : The Local Home of The MMenuOperations Local EJB
 * <p/>
 */
public interface MMenuOperationsLocalHome extends EJBLocalHome {

    /**
     * Local calls stay in one JVM, so this create declares CreateException but never
     * RemoteException.
     */
    MMenuOperationsLocal create()
            throws CreateException;

    public final static String COMP_NAME = "java:comp/env/ejb/MMenuOperationsLocal";

    public final static String JNDI_NAME = "MMenuOperationsLocal";

}
