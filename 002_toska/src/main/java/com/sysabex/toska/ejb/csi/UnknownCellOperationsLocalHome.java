/*
 * Local home for UnknownCellOperations; create() declares only CreateException, as calls stay in
 * the JVM and skip RMI.
 */
package com.sysabex.toska.ejb.csi;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home interface for UnknownCellOperationsEJB.
 * 
 */
public interface UnknownCellOperationsLocalHome extends EJBLocalHome
{
  public static final String COMP_NAME = "java:comp/env/ejb/UnknownCellOperationsLocal";

  public static final String JNDI_NAME = "UnknownCellOperationsLocal";

  public UnknownCellOperationsLocal create() throws CreateException;
}
