package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * <p/>
 * Title : LimitliFatura
 * <p/>
 * Description : Home interface for the LimitliFatura EJB (Stateless Session)
 * <p/>
 */

public interface LimitliFaturaHome extends EJBHome {

    /**
     * COMP_NAME resolves only inside a component whose descriptor declares this ejb-ref; JNDI_NAME
     * is the global name.
     */
    public final static String COMP_NAME = "java:comp/env/ejb/LimitliFatura";

    public final static String JNDI_NAME = "LimitliFaturaEJB";

    public LimitliFatura create() throws CreateException, RemoteException;

}
