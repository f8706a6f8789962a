/*
 * Local home returning the method-less CommonOperationsLocal view. COMP_NAME lies under
 * java:comp/env, while JNDI_NAME is bare.
 */
package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public abstract interface CommonOperationsLocalHome
  extends EJBLocalHome
{
  public static final String COMP_NAME = "java:comp/env/ejb/CommonOperationsLocal";
  public static final String JNDI_NAME = "CommonOperationsLocal";
  
  public abstract CommonOperationsLocal create()
    throws CreateException;
}
