/*
 * Local home for OneTimePassword within the same JVM; create() declares only CreateException as no
 * RMI is used.
 */
package com.sysabex.toska.ejb.csi;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home interface for OneTimePasswordEJB.
 * 
 */
public interface OneTimePasswordLocalHome extends EJBLocalHome
{
  public static final String COMP_NAME = "java:comp/env/ejb/OneTimePasswordLocal";

  public static final String JNDI_NAME = "OneTimePasswordLocal";

  public OneTimePasswordLocal create() throws CreateException;
}
