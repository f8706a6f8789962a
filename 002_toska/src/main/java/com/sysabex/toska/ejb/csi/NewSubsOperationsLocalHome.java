/*
 * Local home for NewSubsOperations; create() declares only CreateException, since local calls skip
 * RMI.
 */
package com.sysabex.toska.ejb.csi;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home interface for NewSubsOperationsEJB.
 * 
 */
public interface NewSubsOperationsLocalHome extends EJBLocalHome {
  public static final String COMP_NAME = "java:comp/env/ejb/NewSubsOperationsLocal";

  public static final String JNDI_NAME = "NewSubsOperationsLocal";

  public NewSubsOperationsLocal create() throws CreateException;
}
