/*
 * Local home whose create() yields the empty local view; unlike the remote home, it declares no
 * RemoteException.
 */
package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ContractHLROperationsLocalHome extends EJBLocalHome {

  public static final String COMP_NAME = "java:comp/env/ejb/ContractHLROperationsLocal";
  public static final String JNDI_NAME = "ContractHLROperationsLocal";
  public ContractHLROperationsLocal create() throws CreateException;

}
