/*
 * Remote home for UnknownCellOperations; clients look it up under COMP_NAME or JNDI_NAME and call
 * create() to get a stub.
 */
package com.sysabex.toska.ejb.csi;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for UnknownCellOperationsEJB.
 * 
 */
public interface UnknownCellOperationsHome extends EJBHome
{
  public static final String COMP_NAME = "java:comp/env/ejb/UnknownCellOperations";

  public static final String JNDI_NAME = "UnknownCellOperationsEJB";

  public UnknownCellOperations create() throws CreateException, RemoteException;
}
