/*
 * Local home for same-JVM callers; create() returns a DomesticPeymentCallLocal and throws only
 * CreateException.
 */
package com.sysabex.toska.ejb.core;

/**
 * Local home interface for DomesticPeymentCall
 */
public interface DomesticPeymentCallLocalHome extends javax.ejb.EJBLocalHome {

    public static final String JNDI_NAME = "DomesticPeymentCallLocal";

    public static final String COMP_NAME = "java:comp/env/ejb/DomesticPeymentCallLocal";

    public DomesticPeymentCallLocal create() throws javax.ejb.CreateException;

}
