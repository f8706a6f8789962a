/*
 * Creates the local view; create() declares no RemoteException because local calls stay
 * in-process.
 */
package com.sysabex.toska.ejb.core;

public interface TangoVasRatingGPRSQueryLocalHome extends javax.ejb.EJBLocalHome {

    public static final String JNDI_NAME = "TangoVasRatingGPRSQueryLocal";
    public static final String COMP_NAME = "java:comp/env/ejb/TangoVasRatingGPRSQueryLocal";

    public TangoVasRatingGPRSQueryLocal create() throws javax.ejb.CreateException;
}
