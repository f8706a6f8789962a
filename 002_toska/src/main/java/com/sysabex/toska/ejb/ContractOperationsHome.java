/*
 * Remote home for the contract operations bean; create() returns a ContractOperations stub, and
 * the constants name it for environment and global JNDI lookup.
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ContractOperationsHome extends EJBHome
{
  public static final String COMP_NAME = "java:comp/env/ejb/ContractOperations";
  public static final String JNDI_NAME = "ContractOperationsEJB";
  public ContractOperations create() throws CreateException, RemoteException;
}
