/*
 * Local home that in-process clients use to create the CITCorporateOperationsLocal view.
 */
package com.sysabex.toska.ejb.cit;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface CITCorporateOperationsLocalHome extends EJBLocalHome {

    public static final String COMP_NAME = "java:comp/env/ejb/CITCorporateOperationsLocal";
    public static final String JNDI_NAME = "CITCorporateOperationsLocal";

    /**
     * Only CreateException is declared, since local calls do not raise RemoteException.
     */
    public CITCorporateOperationsLocal create() throws CreateException;
}
