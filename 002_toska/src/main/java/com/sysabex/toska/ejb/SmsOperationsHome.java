/*
 * Remote home; create() returns an SmsOperations reference under COMP_NAME or JNDI_NAME.
 */
package com.sysabex.toska.ejb;

public interface SmsOperationsHome
  extends javax.ejb.EJBHome
{

  final String COMP_NAME = "java:comp/env/ejb/SmsOperations";
  final String JNDI_NAME ="SmsOperationsEJB";

  public abstract SmsOperations create()
    throws javax.ejb.CreateException,java.rmi.RemoteException;


}
