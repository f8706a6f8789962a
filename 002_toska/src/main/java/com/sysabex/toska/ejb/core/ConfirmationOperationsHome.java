/*
 * Remote home for ConfirmationOperations; create() returns the remote interface, and COMP_NAME
 * gives its java:comp/env name beside JNDI_NAME.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ConfirmationOperationsHome extends EJBHome {

  public static final String COMP_NAME = "java:comp/env/ejb/ConfirmationOperations";
  public static final String JNDI_NAME = "ConfirmationOperationsEJB";

  public ConfirmationOperations create() throws CreateException, RemoteException;

}
