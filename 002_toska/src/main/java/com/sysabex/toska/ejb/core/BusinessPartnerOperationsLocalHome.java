/*
 * Local home whose create() returns BusinessPartnerOperationsLocal; calls stay in-JVM, so only
 * CreateException is declared, not RemoteException.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface BusinessPartnerOperationsLocalHome extends EJBLocalHome {

  public static final String COMP_NAME = "java:comp/env/ejb/BusinessPartnerOperationsLocal";
  public static final String JNDI_NAME = "BusinessPartnerOperationsLocal";

  public BusinessPartnerOperationsLocal create() throws CreateException;

}
