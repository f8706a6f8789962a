/*
 * Local home for the AdjustmentOperations bean. Its create() returns an AdjustmentOperationsLocal,
 * which declares no business methods, and throws only CreateException.
 */
package com.sysabex.toska.ejb.ppas;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home interface for Enterprise Bean: AdjustmentOperations
 */
public interface AdjustmentOperationsLocalHome
    extends EJBLocalHome {
  public final static String COMP_NAME = "java:comp/env/ejb/AdjustmentOperationsLocal";
  public final static String JNDI_NAME = "AdjustmentOperationsLocal";

  public AdjustmentOperationsLocal create() throws CreateException;
}
