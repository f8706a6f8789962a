/*
 * Local home whose create() returns the empty WLC local view and throws only CreateException.
 */
package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface CorporateWLCOperationsLocalHome extends EJBLocalHome
{

  public static final String COMP_NAME = "java:comp/env/ejb/CorporateWLCOperationsLocal";
  public static final String JNDI_NAME = "CorporateWLCOperationsLocal";
  public CorporateWLCOperationsLocal create() throws CreateException;

}
