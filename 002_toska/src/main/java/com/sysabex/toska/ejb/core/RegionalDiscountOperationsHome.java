/*
 * Remote EJB home for RegionalDiscountOperations, whose create() returns the remote view used for
 * campaign queries, inserts, updates and deletes.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface RegionalDiscountOperationsHome extends EJBHome {

  public static final String COMP_NAME = "java:comp/env/ejb/RegionalDiscountOperations";
  public static final String JNDI_NAME = "RegionalDiscountOperationsEJB";

  public RegionalDiscountOperations create() throws CreateException, RemoteException;

}
