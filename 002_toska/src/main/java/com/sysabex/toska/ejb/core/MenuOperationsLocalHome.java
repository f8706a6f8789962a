package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * <p/>
 * Title : The Local Home of MenuOperationsLocal
 * <p/>
 * Description : The Local Home of MenuOperationsLocal Beans
 * <p/>
 */
public interface MenuOperationsLocalHome extends EJBLocalHome {

    /**
     * Local calls stay in one JVM, so this create declares CreateException but never
     * RemoteException.
     */
    MenuOperationsLocal create()
            throws CreateException;

    public final static String COMP_NAME = "java:comp/env/ejb/MenuOperationsLocal";

    public final static String JNDI_NAME = "MenuOperationsLocal";

}
