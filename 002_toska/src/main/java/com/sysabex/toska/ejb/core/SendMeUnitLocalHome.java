/*
 * Local EJB home producing SendMeUnitLocal views, with create() throwing only CreateException.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface SendMeUnitLocalHome extends EJBLocalHome {

  public static final String COMP_NAME  = "java:comp/env/ejb/SendMeUnitLocal";
  public static final String JNDI_NAME = "SendMeUnitLocal";

  public SendMeUnitLocal create() throws CreateException;

}
