/*
 * Local home whose create() returns the method-less ContactPreferencesLocal view. COMP_NAME lies
 * under java:comp/env, while JNDI_NAME is bare.
 */
package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public abstract interface ContactPreferencesLocalHome
  extends EJBLocalHome
{
  public static final String COMP_NAME = "java:comp/env/ejb/ContactPreferencesLocal";
  public static final String JNDI_NAME = "ContactPreferencesLocal";
  
  public abstract ContactPreferencesLocal create()
    throws CreateException;
}
