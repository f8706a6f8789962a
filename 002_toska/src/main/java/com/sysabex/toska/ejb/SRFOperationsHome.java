/*
 * Remote home; create() returns an SRFOperations reference, found under COMP_NAME or JNDI_NAME.
 */
package com.sysabex.toska.ejb;

public interface SRFOperationsHome
  extends javax.ejb.EJBHome
{

  final String COMP_NAME = "java:comp/env/ejb/SRFOperations";
  final String JNDI_NAME ="SRFOperationsEJB";

  public abstract SRFOperations create()
    throws javax.ejb.CreateException,java.rmi.RemoteException;


}
