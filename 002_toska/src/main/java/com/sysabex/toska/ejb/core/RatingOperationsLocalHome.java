/*
 * Local EJB home producing RatingOperationsLocal views; create() can fail only with
 * CreateException, because no remote call is involved.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface RatingOperationsLocalHome extends EJBLocalHome {

  public static final String COMP_NAME  = "java:comp/env/ejb/RatingOperationsLocal";
  public static final String JNDI_NAME = "RatingOperationsLocal";

  public RatingOperationsLocal create() throws CreateException;

}
