/*
 * Local home for Web3DSecureOperations; create() declares only CreateException because local calls
 * do not use RMI.
 */
package com.sysabex.toska.ejb.csi;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home interface for Web3DSecureOperationsEJB.
 * 
 */
public interface Web3DSecureOperationsLocalHome extends EJBLocalHome
{
  public static final String COMP_NAME = "java:comp/env/ejb/Web3DSecureOperationsLocal";

  public static final String JNDI_NAME = "Web3DSecureOperationsLocal";

  public Web3DSecureOperationsLocal create() throws CreateException;
}
