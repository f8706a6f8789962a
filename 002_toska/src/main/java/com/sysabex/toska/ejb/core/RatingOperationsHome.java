/*
 * Remote EJB home for RatingOperations; create() returns the remote view, and COMP_NAME sits in
 * the java:comp/env component naming context.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface RatingOperationsHome extends EJBHome {

  public static final String COMP_NAME = "java:comp/env/ejb/RatingOperations";
  public static final String JNDI_NAME = "RatingOperationsEJB";

  public RatingOperations create() throws CreateException, RemoteException;

}
