/*
 * Local home for FreeUnit; its create() leaves out RemoteException because local calls stay in the
 * calling JVM.
 */
package com.sysabex.toska.ejb.csi;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home interface for FreeUnitEJB.
 * 
 */
public interface FreeUnitLocalHome extends EJBLocalHome {
  public static final String COMP_NAME = "java:comp/env/ejb/FreeUnitLocal";

  public static final String JNDI_NAME = "FreeUnitLocal";

  public FreeUnitLocal create() throws CreateException;
}
