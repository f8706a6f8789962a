/*
 * Remote home for ContentProviderOperations. Look it up by COMP_NAME or JNDI_NAME and call
 * create() before using any business method.
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public abstract interface ContentProviderOperationsHome
  extends EJBHome
{
  public static final String COMP_NAME = "java:comp/env/ejb/ContentProviderOperations";
  public static final String JNDI_NAME = "ContentProviderOperationsEJB";
  
  public abstract ContentProviderOperations create()
    throws CreateException, RemoteException;
}
