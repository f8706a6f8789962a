/*
 * Local home whose create() returns ConfirmationOperationsLocal; calls stay in-JVM, so only
 * CreateException is declared, not RemoteException.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ConfirmationOperationsLocalHome extends EJBLocalHome {

  public static final String COMP_NAME = "java:comp/env/ejb/ConfirmationOperationsLocal";
  public static final String JNDI_NAME = "ConfirmationOperationsLocal";

  public ConfirmationOperationsLocal create() throws CreateException;

}
