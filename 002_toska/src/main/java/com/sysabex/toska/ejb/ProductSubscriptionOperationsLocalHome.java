/*
 * Local home for callers in the same JVM; its create yields a ProductSubscriptionOperationsLocal,
 * and its names differ from the remote home's.
 */
package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ProductSubscriptionOperationsLocalHome extends EJBLocalHome {

    String JNDI_NAME = "ProductSubscriptionOperationsLocal";
    String COMP_NAME = "java:comp/env/ejb/ProductSubscriptionOperationsLocal";
    
    public ProductSubscriptionOperationsLocal create() throws CreateException;
}
