/*
 * Local home for TelePassword; create() declares only CreateException since local calls bypass
 * RMI.
 */
package com.sysabex.toska.ejb.csi;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home interface for TelePasswordEJB.
 * 
 */
public interface TelePasswordLocalHome extends EJBLocalHome
{
  public static final String COMP_NAME = "java:comp/env/ejb/TelePasswordLocal";

  public static final String JNDI_NAME = "TelePasswordLocal";

  public TelePasswordLocal create() throws CreateException;
}
