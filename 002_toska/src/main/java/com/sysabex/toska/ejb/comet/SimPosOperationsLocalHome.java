/*
 * Local home whose create() returns SimPosOperationsLocal; calls stay in one JVM, so only
 * CreateException is declared.
 */
package com.sysabex.toska.ejb.comet;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface SimPosOperationsLocalHome extends EJBLocalHome {

  public static final String COMP_NAME = "java:comp/env/ejb/SimPosOperationsLocal";
  public static final String JNDI_NAME = "SimPosOperationsLocal";

  public SimPosOperationsLocal create() throws CreateException;

}
