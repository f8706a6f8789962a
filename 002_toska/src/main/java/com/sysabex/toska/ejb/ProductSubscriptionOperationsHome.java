/*
 * Remote home for ProductSubscriptionOperations; JNDI_NAME is the global lookup name and COMP_NAME
 * the java:comp/env reference name for it.
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ProductSubscriptionOperationsHome extends EJBHome {
    
    String JNDI_NAME = "ProductSubscriptionOperationsEJB";
    String COMP_NAME = "java:comp/env/ejb/ProductSubscriptionOperations";
    
    ProductSubscriptionOperations create() throws CreateException, RemoteException;
}
