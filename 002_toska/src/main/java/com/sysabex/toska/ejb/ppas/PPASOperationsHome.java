/*
 * Home interface that clients use to obtain PPASOperations remote stubs. Its create() can fail
 * with CreateException or RemoteException.
 */
package com.sysabex.toska.ejb.ppas;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for Enterprise Bean: PPASOperations
 */
public interface PPASOperationsHome
    extends EJBHome {
  public final static String COMP_NAME = "java:comp/env/ejb/PPASOperations";
  public final static String JNDI_NAME = "PPASOperationsEJB";

  public PPASOperations create() throws CreateException, RemoteException;
}
