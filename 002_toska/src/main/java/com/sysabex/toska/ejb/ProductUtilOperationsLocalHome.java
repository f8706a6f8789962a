/*
 * Local home whose create() yields a ProductUtilOperationsLocal; local calls declare no
 * RemoteException.
 */
package com.sysabex.toska.ejb;

public interface ProductUtilOperationsLocalHome
  extends javax.ejb.EJBLocalHome
{

  final String COMP_NAME = "java:comp/env/ejb/ProductUtilOperationsLocal";
  final String JNDI_NAME ="ProductUtilOperationsLocal";

  public abstract ProductUtilOperationsLocal create()
    throws javax.ejb.CreateException;
}
