/*
 * Remote home for ContactPreferences. After looking it up by COMP_NAME or JNDI_NAME, call create()
 * to obtain the business interface.
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public abstract interface ContactPreferencesHome
  extends EJBHome
{
  public static final String COMP_NAME = "java:comp/env/ejb/ContactPreferences";
  public static final String JNDI_NAME = "ContactPreferencesEJB";
  
  public abstract ContactPreferences create()
    throws CreateException, RemoteException;
}
