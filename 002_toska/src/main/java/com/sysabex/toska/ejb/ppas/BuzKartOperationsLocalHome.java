/*
 * Local home whose create() returns a BuzKartOperationsLocal, which has no business methods, and
 * throws only CreateException.
 */
package com.sysabex.toska.ejb.ppas;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home interface for Enterprise Bean: BuzKartOperations
 */
public interface BuzKartOperationsLocalHome
    extends EJBLocalHome {
  public final static String COMP_NAME = "java:comp/env/ejb/BuzKartOperationsLocal";
  public final static String JNDI_NAME = "BuzKartOperationsLocal";

  public BuzKartOperationsLocal create() throws CreateException;
}
