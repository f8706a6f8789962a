/*
 * Local home whose create() returns the method-less ClonedPhonesOperationsLocal view. COMP_NAME
 * lies under java:comp/env, while JNDI_NAME is a bare name.
 */
package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public abstract interface ClonedPhonesOperationsLocalHome
  extends EJBLocalHome
{
  public static final String COMP_NAME = "java:comp/env/ejb/ClonedPhonesOperationsLocal";
  public static final String JNDI_NAME = "ClonedPhonesOperationsLocal";
  
  public abstract ClonedPhonesOperationsLocal create()
    throws CreateException;
}
