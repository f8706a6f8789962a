/*
 * Local home whose create() returns the method-less ContentProviderOperationsLocal view. COMP_NAME
 * lies under java:comp/env, and JNDI_NAME is bare.
 */
package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public abstract interface ContentProviderOperationsLocalHome
  extends EJBLocalHome
{
  public static final String COMP_NAME = "java:comp/env/ejb/ContentProviderOperationsLocal";
  public static final String JNDI_NAME = "ContentProviderOperationsLocal";
  
  public abstract ContentProviderOperationsLocal create()
    throws CreateException;
}
