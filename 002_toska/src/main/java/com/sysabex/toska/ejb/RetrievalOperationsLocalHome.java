/*
 * Local home; create() returns RetrievalOperationsLocal and throws only CreateException, because
 * local calls are not remote.
 */
package com.sysabex.toska.ejb;

public interface RetrievalOperationsLocalHome
  extends javax.ejb.EJBLocalHome
{

  final String COMP_NAME = "java:comp/env/ejb/RetrievalOperationsLocal";
  final String JNDI_NAME ="RetrievalOperationsLocal";

  public abstract RetrievalOperationsLocal create()
    throws javax.ejb.CreateException;
}
