/*
 * Remote home for ProductTypeChange; clients look it up by either name below and call create to
 * get a remote reference.
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ProductTypeChangeHome extends EJBHome {
    
    String JNDI_NAME = "ProductTypeChangeEJB";
    String COMP_NAME = "java:comp/env/ejb/ProductTypeChange";
    
    ProductTypeChange create() throws CreateException, RemoteException;
}
