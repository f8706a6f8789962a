/*
 * Local home whose create() yields the empty contract local view and, being in-process, declares
 * no RemoteException.
 */
package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ContractOperationsLocalHome extends EJBLocalHome
{

  public static final String COMP_NAME = "java:comp/env/ejb/ContractOperationsLocal";
  public static final String JNDI_NAME = "ContractOperationsLocal";
  public ContractOperationsLocal create() throws CreateException;

}
