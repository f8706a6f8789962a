package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * <p/>
 * Title : The Local Home of PaymentQueryLocal
 * <p/>
 * Description : The Local Home of PaymentQueryLocal Beans
 * <p/>
 */
public interface PaymentQueryLocalHome extends EJBLocalHome {

    /**
     * Local calls stay in one JVM, so create declares CreateException but never RemoteException.
     */
    PaymentQueryLocal create()
            throws CreateException;

    public final static String COMP_NAME = "java:comp/env/ejb/PaymentQueryLocal";

    public final static String JNDI_NAME = "PaymentQueryLocal";

}
