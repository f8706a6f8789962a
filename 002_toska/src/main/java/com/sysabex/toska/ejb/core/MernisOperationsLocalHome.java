package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * <p/>
 * Title : The Local Home of MernisOperationsLocal
 * <p/>
 * Description : The Local Home of MernisOperationsLocal Beans
 * <p/>
 */
public interface MernisOperationsLocalHome extends EJBLocalHome {

    /**
     * Local calls stay in one JVM, so this create declares CreateException but never
     * RemoteException.
     */
    MernisOperationsLocal create()
            throws CreateException;

    public final static String COMP_NAME = "java:comp/env/ejb/MernisOperationsLocal";

    public final static String JNDI_NAME = "MernisOperationsLocal";

}
