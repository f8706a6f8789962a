package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Title:        Toska
 * This interface is used as a bridge for gsm
 *
 */
public interface CounterOperationsHome extends EJBHome
{
  /**
   * Component environment name under java:comp/env. It must match an ejb-ref in the caller's
   * descriptor.
   */
  public static final String COMP_NAME = "java:comp/env/ejb/CounterOperations";
  /**
   * Global JNDI name for the remote home.
   */
  public static final String JNDI_NAME = "CounterOperationsEJB";
  /**
   * Returns the remote stub.
   */
  public CounterOperations create() throws CreateException, RemoteException;

}
