/*
 * Local home whose create() returns CallBonusAccountOperationsLocal; calls stay in-JVM, so only
 * CreateException is declared, not RemoteException.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface CallBonusAccountOperationsLocalHome extends EJBLocalHome {

  public static final String COMP_NAME = "java:comp/env/ejb/CallBonusAccountOperationsLocal";
  public static final String JNDI_NAME = "CallBonusAccountOperationsLocal";

  public CallBonusAccountOperationsLocal create() throws CreateException;

}
