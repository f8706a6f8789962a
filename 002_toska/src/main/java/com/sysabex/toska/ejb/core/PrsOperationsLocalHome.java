/*
 * Local EJB home whose create() returns the method-less PrsOperationsLocal view and throws only
 * CreateException.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface PrsOperationsLocalHome extends EJBLocalHome {

  public static final String COMP_NAME  = "java:comp/env/ejb/PrsOperationsLocal";
  public static final String JNDI_NAME = "PrsOperationsLocal";

  public PrsOperationsLocal create() throws CreateException;

}
