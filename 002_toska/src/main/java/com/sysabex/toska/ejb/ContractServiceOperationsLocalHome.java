/*
 * Local home for the contract service bean; its create() returns the empty local view and throws
 * only CreateException.
 */
package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ContractServiceOperationsLocalHome extends EJBLocalHome
{

  public static final String COMP_NAME = "java:comp/env/ejb/ContractServiceOperationsLocal";
  public static final String JNDI_NAME = "ContractServiceOperationsLocal";
  public ContractServiceOperationsLocal create() throws CreateException;

}
