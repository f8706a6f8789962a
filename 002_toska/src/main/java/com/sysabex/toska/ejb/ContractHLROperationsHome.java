/*
 * Remote home for the HLR operations bean: create() returns a ContractHLROperations stub, and each
 * call on it may throw RemoteException.
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ContractHLROperationsHome extends EJBHome {

  public static final String COMP_NAME = "java:comp/env/ejb/ContractHLROperations";
  public static final String JNDI_NAME = "ContractHLROperationsEJB";
  public ContractHLROperations create() throws CreateException, RemoteException;

}
