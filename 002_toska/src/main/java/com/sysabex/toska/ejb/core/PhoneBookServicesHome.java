package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * <p/>
 * Title : PhoneBookServices
 * <p/>
 * Description : Home interface for the PhoneBookServices EJB (Stateless Session)
 * <p/>
 */

public interface PhoneBookServicesHome extends EJBHome {

    /**
     * COMP_NAME resolves only inside a component whose descriptor declares this ejb-ref; JNDI_NAME
     * is the global name.
     */
    public final static String COMP_NAME = "java:comp/env/ejb/PhoneBookServices";

    public final static String JNDI_NAME = "PhoneBookServicesEJB";

    public PhoneBookServices create() throws CreateException, RemoteException;

}
