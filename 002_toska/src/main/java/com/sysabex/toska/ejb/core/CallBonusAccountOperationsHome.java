/*
 * Remote home for CallBonusAccountOperations; create() returns the remote interface, and COMP_NAME
 * gives its java:comp/env name beside JNDI_NAME.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CallBonusAccountOperationsHome extends EJBHome {

  public static final String COMP_NAME = "java:comp/env/ejb/CallBonusAccountOperations";
  public static final String JNDI_NAME = "CallBonusAccountOperationsEJB";

  public CallBonusAccountOperations create() throws CreateException, RemoteException;

}
