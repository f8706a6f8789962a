/*
 * Local home for callers in the same JVM; create returns a ProductOperationsLocal and, unlike the
 * remote home, throws no RemoteException.
 */
package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ProductOperationsLocalHome extends EJBLocalHome {

    String JNDI_NAME = "ProductOperationsLocal";
    String COMP_NAME = "java:comp/env/ejb/ProductOperationsLocal";

    public ProductOperationsLocal create() throws CreateException;
}
