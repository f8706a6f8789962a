/*
 * Remote home for CommonOperations. Look it up by COMP_NAME or JNDI_NAME, then call create()
 * before any business method.
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public abstract interface CommonOperationsHome
  extends EJBHome
{
  public static final String COMP_NAME = "java:comp/env/ejb/CommonOperations";
  public static final String JNDI_NAME = "CommonOperationsEJB";
  
  public abstract CommonOperations create()
    throws CreateException, RemoteException;
}
