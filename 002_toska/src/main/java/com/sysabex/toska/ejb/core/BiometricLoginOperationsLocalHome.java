/*
 * Local home whose create() returns BiometricLoginOperationsLocal; calls stay in-JVM, so only
 * CreateException is declared, not RemoteException.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface BiometricLoginOperationsLocalHome extends EJBLocalHome {
  public static final String COMP_NAME = "java:comp/env/ejb/BiometricLoginOperationsLocal";
  public static final String JNDI_NAME = "BiometricLoginOperationsLocal";

  public BiometricLoginOperationsLocal create() throws CreateException;
}
