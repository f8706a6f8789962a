/*
 * Remote home for FreeUnit: look it up under COMP_NAME or JNDI_NAME, then call create() to obtain
 * a stub.
 */
package com.sysabex.toska.ejb.csi;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for FreeUnitEJB.
 * 
 */
public interface FreeUnitHome extends EJBHome {
  public static final String COMP_NAME = "java:comp/env/ejb/FreeUnit";

  public static final String JNDI_NAME = "FreeUnitEJB";

  public FreeUnit create() throws CreateException, RemoteException;
}
