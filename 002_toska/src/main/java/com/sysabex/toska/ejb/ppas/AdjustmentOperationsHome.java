/*
 * Home interface that clients use to obtain AdjustmentOperations remote stubs. Its create() can
 * fail with CreateException or RemoteException.
 */
package com.sysabex.toska.ejb.ppas;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for Enterprise Bean: AdjustmentOperations
 */
public interface AdjustmentOperationsHome
    extends EJBHome {
  public final static String COMP_NAME = "java:comp/env/ejb/AdjustmentOperations";
  public final static String JNDI_NAME = "AdjustmentOperationsEJB";

  public AdjustmentOperations create() throws CreateException, RemoteException;
}
