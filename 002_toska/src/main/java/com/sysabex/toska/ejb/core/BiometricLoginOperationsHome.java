/*
 * Remote home for BiometricLoginOperations; create() returns the remote interface, and COMP_NAME
 * gives its java:comp/env name beside JNDI_NAME.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface BiometricLoginOperationsHome extends EJBHome {

  public static final String COMP_NAME = "java:comp/env/ejb/BiometricLoginOperations";
  public static final String JNDI_NAME = "BiometricLoginOperationsEJB";

  public BiometricLoginOperations create() throws CreateException, RemoteException;

}
