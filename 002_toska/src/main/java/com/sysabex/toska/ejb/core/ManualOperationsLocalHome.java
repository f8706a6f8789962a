package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * <p/>
 * Title : The Local Home of ManualOperationsLocal
 * <p/>
 * Description : The Local Home of ManualOperationsLocal Beans
 * <p/>
 */
public interface ManualOperationsLocalHome extends EJBLocalHome {

    /**
     * Local calls stay in one JVM, so this create declares CreateException but never
     * RemoteException.
     */
    ManualOperationsLocal create()
            throws CreateException;

    public final static String COMP_NAME = "java:comp/env/ejb/ManualOperationsLocal";
    public final static String JNDI_NAME = "ManualOperationsLocal";
}
