/*
 * Remote home for CSIMPaymentOperations; create() returns the remote interface, and COMP_NAME
 * gives its java:comp/env name.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CSIMPaymentOperationsHome extends EJBHome {

  public static final String COMP_NAME = "java:comp/env/ejb/CSIMPaymentOperations";
  public static final String JNDI_NAME = "CSIMPaymentOperationsEJB";

  public CSIMPaymentOperations create() throws CreateException, RemoteException;

}
