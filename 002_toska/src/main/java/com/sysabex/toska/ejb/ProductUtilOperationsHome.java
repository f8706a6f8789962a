/*
 * Remote home: clients look it up by either name below and call create() for a
 * ProductUtilOperations reference.
 */
package com.sysabex.toska.ejb;

public interface ProductUtilOperationsHome
  extends javax.ejb.EJBHome
{

  final String COMP_NAME = "java:comp/env/ejb/ProductUtilOperations";
  final String JNDI_NAME ="ProductUtilOperationsEJB";


  public abstract ProductUtilOperations create()throws javax.ejb.CreateException, java.rmi.RemoteException;


}
