/*
 * Local EJB home creating PortoutChurnLocal views; its create() declares no RemoteException, since
 * local calls do not cross RMI.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface PortoutChurnLocalHome extends EJBLocalHome {

  public static final String COMP_NAME  = "java:comp/env/ejb/PortoutChurnLocal";
  public static final String JNDI_NAME = "PortoutChurnLocal";

  public PortoutChurnLocal create() throws CreateException;

}
