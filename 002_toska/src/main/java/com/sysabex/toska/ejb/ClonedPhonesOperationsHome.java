/*
 * Remote home for ClonedPhonesOperations. Clients look it up by one of these names and call
 * create() before any business call.
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ClonedPhonesOperationsHome
  extends EJBHome
{
  public static final String COMP_NAME = "java:comp/env/ejb/ClonedPhonesOperations";
  public static final String JNDI_NAME = "ClonedPhonesOperationsEJB";
  
  public ClonedPhonesOperations create()
    throws CreateException, RemoteException;
}
