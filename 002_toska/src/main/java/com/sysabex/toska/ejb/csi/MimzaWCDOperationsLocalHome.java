/*
 * Local home for MimzaWCDOperations; create() declares only CreateException because calls stay
 * inside the JVM without RMI.
 */
package com.sysabex.toska.ejb.csi;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home interface for MimzaWCDOperationsEJB.
 * 
 */
public interface MimzaWCDOperationsLocalHome extends EJBLocalHome {
  public static final String COMP_NAME = "java:comp/env/ejb/MimzaWCDOperationsLocal";

  public static final String JNDI_NAME = "MimzaWCDOperationsLocal";

  public MimzaWCDOperationsLocal create() throws CreateException;
}
