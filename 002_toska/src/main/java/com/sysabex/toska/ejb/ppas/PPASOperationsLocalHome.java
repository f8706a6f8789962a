/*
 * Local home whose create() returns a PPASOperationsLocal, which has no business methods, and
 * throws only CreateException.
 */
package com.sysabex.toska.ejb.ppas;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home interface for Enterprise Bean: PPASOperations
 */
public interface PPASOperationsLocalHome
    extends EJBLocalHome {
  public final static String COMP_NAME =
      "java:comp/env/ejb/PPASOperationsLocal";
  public final static String JNDI_NAME = "PPASOperationsLocal";

  public PPASOperationsLocal create() throws CreateException;
}
