/*
 * Local home returning CashlineOperationsLocal; in-JVM calls mean create() declares only
 * CreateException, not RemoteException.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface CashlineOperationsLocalHome extends EJBLocalHome {

  public static final String COMP_NAME = "java:comp/env/ejb/CashlineOperationsLocal";
  public static final String JNDI_NAME = "CashlineOperationsLocal";

  public CashlineOperationsLocal create() throws CreateException;

}
