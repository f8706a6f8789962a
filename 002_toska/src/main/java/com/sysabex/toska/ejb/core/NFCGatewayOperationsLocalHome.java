package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * <p/>
 * Title : The Local Home of NFCGatewayOperationsLocal
 * <p/>
 * Description : The Local Home of NFCGatewayOperationsLocal Beans
 * <p/>
 */
public interface NFCGatewayOperationsLocalHome extends EJBLocalHome {

    /**
     * Local calls stay in one JVM, so this create declares CreateException but never
     * RemoteException.
     */
    NFCGatewayOperationsLocal create()
            throws CreateException;

    public final static String COMP_NAME = "java:comp/env/ejb/NFCGatewayOperationsLocal";

    public final static String JNDI_NAME = "NFCGatewayOperationsLocal";

}
