package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * <p/>
 * Title : The Local Home of The LimitliFatura Local EJB
 * <p/>
 * Description : The Local Home of The LimitliFatura Local EJB
 * <p/>
 */
public interface LimitliFaturaLocalHome extends EJBLocalHome {

    /**
     * Local calls stay in one JVM, so this create declares CreateException but never
     * RemoteException.
     */
    LimitliFaturaLocal create()
            throws CreateException;

    public final static String COMP_NAME = "java:comp/env/ejb/LimitliFaturaLocal";

    public final static String JNDI_NAME = "LimitliFaturaLocal";

}
