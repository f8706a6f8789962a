/*
 * Home used to create TangoVasRatingGPRSQuery remote stubs; create() can fail with CreateException
 * or RemoteException.
 */
package com.sysabex.toska.ejb.core;

public interface TangoVasRatingGPRSQueryHome extends javax.ejb.EJBHome {

    public static final String JNDI_NAME = "TangoVasRatingGPRSQueryEJB";
    public static final String COMP_NAME = "java:comp/env/ejb/TangoVasRatingGPRSQuery";

    public TangoVasRatingGPRSQuery create() throws javax.ejb.CreateException,java.rmi.RemoteException;
}
