/*
 * Local home whose create() returns the empty counter local view, throwing only CreateException.
 */
package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface CounterOperationsLocalHome extends EJBLocalHome
{

  public static final String COMP_NAME = "java:comp/env/ejb/CounterOperationsLocal";
  public static final String JNDI_NAME = "CounterOperationsLocal";
  public CounterOperationsLocal create() throws CreateException;

}
