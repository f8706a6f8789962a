/*
 * Local home whose create() returns the empty corporate customer local view, throwing only
 * CreateException.
 */
package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface CorporateCustomerOperationsLocalHome extends EJBLocalHome
{

  public static final String COMP_NAME = "java:comp/env/ejb/CorporateCustomerOperationsLocal";
  public static final String JNDI_NAME = "CorporateCustomerOperationsLocal";
  public CorporateCustomerOperationsLocal create() throws CreateException;

}
