/*
 * Local EJB home creating TKWebServiceIntegrationLocal views, whose create() throws only
 * CreateException.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface TKWebServiceIntegrationLocalHome extends EJBLocalHome {

  public static final String COMP_NAME  = "java:comp/env/ejb/TKWebServiceIntegrationLocal";
  public static final String JNDI_NAME = "TKWebServiceIntegrationLocal";

  public TKWebServiceIntegrationLocal create() throws CreateException;

}
