/*
 * Remote home for the corporate operations bean; create hands back a CITCorporateOperations remote
 * reference.
 */
package com.sysabex.toska.ejb.cit;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CITCorporateOperationsHome extends EJBHome {

    /**
     * Lookup name under java:comp/env, resolved through the calling component's EJB references.
     */
    public static final String COMP_NAME = "java:comp/env/ejb/CITCorporateOperations";
    public static final String JNDI_NAME = "CITCorporateOperationsEJB";

    public CITCorporateOperations create() throws CreateException, RemoteException;
}
