package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * <p/>
 * Title : The Local Home of PhoneBookServicesLocal
 * <p/>
 * Description : The Local Home of PhoneBookServicesLocal Beans
 * <p/>
 */
public interface PhoneBookServicesLocalHome extends EJBLocalHome {

    /**
     * Local calls stay in one JVM, so this create declares CreateException but never
     * RemoteException.
     */
    PhoneBookServicesLocal create()
            throws CreateException;

    public final static String COMP_NAME = "java:comp/env/ejb/PhoneBookServicesLocal";

    public final static String JNDI_NAME = "PhoneBookServicesLocal";

}
