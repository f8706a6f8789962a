/*
 * Local EJB home returning RealTimeCommunityChargingOperationsLocal views; both lookup constants
 * end in Local, and create() throws only CreateException.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface RealTimeCommunityChargingOperationsLocalHome extends EJBLocalHome {

  public static final String COMP_NAME  = "java:comp/env/ejb/RealTimeCommunityChargingOperationsLocal";
  public static final String JNDI_NAME = "RealTimeCommunityChargingOperationsLocal";

  public RealTimeCommunityChargingOperationsLocal create() throws CreateException;

}
