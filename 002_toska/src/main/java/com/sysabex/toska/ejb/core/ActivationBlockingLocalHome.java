/*
 * Local home returning ActivationBlockingLocal from create(); in-JVM calls need no
 * RemoteException, so only CreateException is declared.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ActivationBlockingLocalHome extends EJBLocalHome {

  public static final String COMP_NAME = "java:comp/env/ejb/ActivationBlockingLocal";
  public static final String JNDI_NAME = "ActivationBlockingLocal";

  public ActivationBlockingLocal create() throws CreateException;

}
