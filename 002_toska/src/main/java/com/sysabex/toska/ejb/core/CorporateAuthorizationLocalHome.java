/*
 * Local home for same-JVM callers; create() returns a CorporateAuthorizationLocal.
 */
package com.sysabex.toska.ejb.core;

/**
 * Local home interface for CorporateAuthorization
 */
public interface CorporateAuthorizationLocalHome extends javax.ejb.EJBLocalHome {

    public static final String JNDI_NAME = "CorporateAuthorizationLocal";

    public static final String COMP_NAME = "java:comp/env/ejb/CorporateAuthorizationLocal";

    /**
     * No RemoteException here, because calls through a local home never cross a remote boundary.
     */
    public CorporateAuthorizationLocal create() throws javax.ejb.CreateException;

}
