/*
 * Local EJB home creating RegionalDiscountOperationsLocal views; its create() omits
 * RemoteException because local calls stay in-process.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface RegionalDiscountOperationsLocalHome extends EJBLocalHome {

  public static final String COMP_NAME  = "java:comp/env/ejb/RegionalDiscountOperationsLocal";
  public static final String JNDI_NAME = "RegionalDiscountOperationsLocal";

  public RegionalDiscountOperationsLocal create() throws CreateException;

}
