/*
 * Remote home for ContactHistory. Look it up by COMP_NAME or JNDI_NAME, then call create() to get
 * the business interface.
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public abstract interface ContactHistoryHome
  extends EJBHome
{
  public static final String COMP_NAME = "java:comp/env/ejb/ContactHistory";
  public static final String JNDI_NAME = "ContactHistoryEJB";
  
  public abstract ContactHistory create()
    throws CreateException, RemoteException;
}
