/*
 * Remote home through which clients get CorporateAuthorization stubs, found by JNDI under either
 * constant.
 */
package com.sysabex.toska.ejb.core;

/**
 * Home interface for CorporateAuthorization
 */
public interface CorporateAuthorizationHome extends javax.ejb.EJBHome {

    public static final String JNDI_NAME = "CorporateAuthorizationEJB";

    /**
     * Resolves only inside the caller's java:comp/env environment, through its declared EJB
     * reference.
     */
    public static final String COMP_NAME = "java:comp/env/ejb/CorporateAuthorization";

    public CorporateAuthorization create() throws javax.ejb.CreateException, java.rmi.RemoteException;

}
