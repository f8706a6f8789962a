/*
 * Remote home; create() returns a RetrievalOperations reference bound under COMP_NAME or
 * JNDI_NAME.
 */
package com.sysabex.toska.ejb;

public interface RetrievalOperationsHome
  extends javax.ejb.EJBHome
{

  final String COMP_NAME = "java:comp/env/ejb/RetrievalOperations";
  final String JNDI_NAME ="RetrievalOperationsEJB";

  public abstract RetrievalOperations create()
    throws javax.ejb.CreateException,java.rmi.RemoteException;


}
