/*
 * Local home producing ProductOperationsLocal objects in one JVM. Its JNDI_NAME adds a Quintus
 * prefix absent from COMP_NAME.
 */
package com.sysabex.toska.ejb.quintus;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ProductOperationsLocalHome extends EJBLocalHome {
	public static final String COMP_NAME = "java:comp/env/ejb/ProductOperationsLocal";
    public static final String JNDI_NAME = "QuintusProductOperationsLocal";
	
	ProductOperationsLocal create() throws CreateException;
}
