/*
 * Local counterpart of ProductTypeChangeHome: create returns a ProductTypeChangeLocal and declares
 * only CreateException, not RemoteException.
 */
package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ProductTypeChangeLocalHome extends EJBLocalHome {

    String JNDI_NAME = "ProductTypeChangeLocal";
    String COMP_NAME = "java:comp/env/ejb/ProductTypeChangeLocal";

    public ProductTypeChangeLocal create() throws CreateException;
}
