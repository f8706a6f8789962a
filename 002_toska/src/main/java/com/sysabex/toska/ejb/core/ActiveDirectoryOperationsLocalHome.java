/*
 * Local home whose create() returns ActiveDirectoryOperationsLocal; since calls stay in-JVM, only
 * CreateException is declared, never RemoteException.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ActiveDirectoryOperationsLocalHome extends EJBLocalHome {

  public static final String COMP_NAME = "java:comp/env/ejb/ActiveDirectoryOperationsLocal";
  public static final String JNDI_NAME = "ActiveDirectoryOperationsLocal";

  public ActiveDirectoryOperationsLocal create() throws CreateException;

}
