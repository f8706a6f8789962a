/*
 * Remote home interface: clients find it under either name below and call create to get a
 * ProductOperations reference.
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ProductOperationsHome extends EJBHome {
    
    String JNDI_NAME = "ProductOperationsEJB";
    String COMP_NAME = "java:comp/env/ejb/ProductOperations";
    
    ProductOperations create() throws CreateException, RemoteException;
}
