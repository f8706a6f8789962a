/*
 * Local home whose create() returns the method-less ContactHistoryLocal. COMP_NAME sits under
 * java:comp/env, while JNDI_NAME is bare.
 */
package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public abstract interface ContactHistoryLocalHome
  extends EJBLocalHome
{
  public static final String COMP_NAME = "java:comp/env/ejb/ContactHistoryLocal";
  public static final String JNDI_NAME = "ContactHistoryLocal";
  
  public abstract ContactHistoryLocal create()
    throws CreateException;
}
