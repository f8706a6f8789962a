/*
 * Local home returning CSIMPaymentOperationsLocal; in-JVM calls mean create() declares only
 * CreateException, not RemoteException.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface CSIMPaymentOperationsLocalHome extends EJBLocalHome {

  public static final String COMP_NAME = "java:comp/env/ejb/CSIMPaymentOperationsLocal";
  public static final String JNDI_NAME = "CSIMPaymentOperationsLocal";

  public CSIMPaymentOperationsLocal create() throws CreateException;

}
