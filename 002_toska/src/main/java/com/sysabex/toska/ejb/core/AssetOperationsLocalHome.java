/*
 * Local home returning AssetOperationsLocal; in-JVM calls mean create() declares only
 * CreateException, not RemoteException.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface AssetOperationsLocalHome extends EJBLocalHome {

  public static final String COMP_NAME = "java:comp/env/ejb/AssetOperationsLocal";
  public static final String JNDI_NAME = "AssetOperationsLocal";

  public AssetOperationsLocal create() throws CreateException;

}
