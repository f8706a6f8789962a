/*
 * Remote home for Web3DSecureOperations; clients look it up under COMP_NAME or JNDI_NAME, then
 * call create() for a stub.
 */
package com.sysabex.toska.ejb.csi;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for Web3DSecureOperationsEJB.
 * 
 */
public interface Web3DSecureOperationsHome extends EJBHome
{
  public static final String COMP_NAME = "java:comp/env/ejb/Web3DSecureOperations";

  public static final String JNDI_NAME = "Web3DSecureOperationsEJB";

  public Web3DSecureOperations create() throws CreateException, RemoteException;
}
