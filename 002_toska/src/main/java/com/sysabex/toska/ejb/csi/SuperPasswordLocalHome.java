/*
 * Local home for SuperPassword; create() declares only CreateException since no RMI call occurs.
 */
package com.sysabex.toska.ejb.csi;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home interface for SuperPasswordEJB.
 * 
 */
public interface SuperPasswordLocalHome extends EJBLocalHome
{
  public static final String COMP_NAME = "java:comp/env/ejb/SuperPasswordLocal";

  public static final String JNDI_NAME = "SuperPasswordLocal";

  public SuperPasswordLocal create() throws CreateException;
}
