/*
 * Remote home for NewSubsOperations; look it up under COMP_NAME or JNDI_NAME and call create() for
 * a stub.
 */
package com.sysabex.toska.ejb.csi;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for NewSubsOperationsEJB.
 * 
 */
public interface NewSubsOperationsHome extends EJBHome {
  public static final String COMP_NAME = "java:comp/env/ejb/NewSubsOperations";

  public static final String JNDI_NAME = "NewSubsOperationsEJB";

  public NewSubsOperations create() throws CreateException, RemoteException;
}
