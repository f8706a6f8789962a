/*
 * Remote home for MimzaWCDOperations; clients look it up under COMP_NAME or JNDI_NAME and call
 * create() to get a stub.
 */
package com.sysabex.toska.ejb.csi;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for MimzaWCDOperationsEJB.
 * 
 */
public interface MimzaWCDOperationsHome extends EJBHome {
  public static final String COMP_NAME = "java:comp/env/ejb/MimzaWCDOperations";

  public static final String JNDI_NAME = "MimzaWCDOperationsEJB";

  public MimzaWCDOperations create() throws CreateException, RemoteException;
}
