/*
 * Remote home for ActivationBlocking: create() returns the remote interface or fails with
 * CreateException or RemoteException; COMP_NAME sits under java:comp/env.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ActivationBlockingHome extends EJBHome {

  public static final String COMP_NAME = "java:comp/env/ejb/ActivationBlocking";
  public static final String JNDI_NAME = "ActivationBlockingEJB";

  public ActivationBlocking create() throws CreateException, RemoteException;

}
