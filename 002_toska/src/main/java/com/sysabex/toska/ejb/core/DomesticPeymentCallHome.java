/*
 * Remote home that yields DomesticPeymentCall stubs, bound under JNDI_NAME and reachable by
 * reference through COMP_NAME.
 */
package com.sysabex.toska.ejb.core;

/**
 * Home interface for DomesticPeymentCall
 */
public interface DomesticPeymentCallHome extends javax.ejb.EJBHome {

    public static final String JNDI_NAME = "DomesticPeymentCallEJB";

    public static final String COMP_NAME = "java:comp/env/ejb/DomesticPeymentCall";

    public DomesticPeymentCall create() throws javax.ejb.CreateException, java.rmi.RemoteException;

}
