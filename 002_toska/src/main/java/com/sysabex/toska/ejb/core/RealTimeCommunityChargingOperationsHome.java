/*
 * Remote EJB home for RealTimeCommunityChargingOperations: create() returns the remote view,
 * COMP_NAME is environment-relative and JNDI_NAME adds an EJB suffix to the type name.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface RealTimeCommunityChargingOperationsHome extends EJBHome {

  public static final String COMP_NAME = "java:comp/env/ejb/RealTimeCommunityChargingOperations";
  public static final String JNDI_NAME = "RealTimeCommunityChargingOperationsEJB";

  public RealTimeCommunityChargingOperations create() throws CreateException, RemoteException;

}
