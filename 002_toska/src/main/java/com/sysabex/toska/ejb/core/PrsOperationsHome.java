/*
 * Remote EJB home for PrsOperations: create() returns the remote view, and the two constants give
 * an environment-relative lookup name and a bare one.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface PrsOperationsHome extends EJBHome {

  public static final String COMP_NAME = "java:comp/env/ejb/PrsOperations";
  public static final String JNDI_NAME = "PrsOperationsEJB";

  public PrsOperations create() throws CreateException, RemoteException;

}
