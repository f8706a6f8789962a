/*
 * Local home; create() returns SmsOperationsLocal without declaring RemoteException.
 */
package com.sysabex.toska.ejb;

public interface SmsOperationsLocalHome
  extends javax.ejb.EJBLocalHome
{

  final String COMP_NAME = "java:comp/env/ejb/SmsOperationsLocal";
  final String JNDI_NAME ="SmsOperationsLocal";

  public abstract SmsOperationsLocal create()
    throws javax.ejb.CreateException;
}
