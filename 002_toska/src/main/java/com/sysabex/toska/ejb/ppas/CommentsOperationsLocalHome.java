/*
 * Local home whose create() returns a CommentsOperationsLocal, which has no business methods, and
 * throws only CreateException.
 */
package com.sysabex.toska.ejb.ppas;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home interface for Enterprise Bean: CommentsOperations
 */
public interface CommentsOperationsLocalHome
    extends EJBLocalHome {
  public final static String COMP_NAME =
      "java:comp/env/ejb/CommentsOperationsLocal";
  public final static String JNDI_NAME = "CommentsOperationsLocal";

  public CommentsOperationsLocal create() throws CreateException;
}
