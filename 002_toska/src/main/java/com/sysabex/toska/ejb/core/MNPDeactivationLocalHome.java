package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * <p/>
 * Title : The Local Home of MNPDeactivationLocal
 * <p/>
 * Description : The Local Home of MNPDeactivationLocal Beans
 * <p/>
 */
public interface MNPDeactivationLocalHome extends EJBLocalHome {

    /**
     * Local calls stay in one JVM, so this create declares CreateException but never
     * RemoteException.
     */
    MNPDeactivationLocal create()
            throws CreateException;

    public final static String COMP_NAME = "java:comp/env/ejb/MNPDeactivationLocal";

    public final static String JNDI_NAME = "MNPDeactivationLocal";

}
