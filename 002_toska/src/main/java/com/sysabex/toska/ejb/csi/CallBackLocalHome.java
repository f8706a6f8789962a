/*
 * Local home for CallBack in the same JVM; create() declares only CreateException because no RMI
 * call is involved.
 */
package com.sysabex.toska.ejb.csi;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home interface for CallBackEJB.
 * 
 */
public interface CallBackLocalHome extends EJBLocalHome
{
  public static final String COMP_NAME = "java:comp/env/ejb/CallBackLocal";

  public static final String JNDI_NAME = "CallBackLocal";

  public CallBackLocal create() throws CreateException ;
}
