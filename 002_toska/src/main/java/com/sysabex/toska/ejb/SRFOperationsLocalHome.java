/*
 * Local home; create() returns SRFOperationsLocal and declares no RemoteException.
 */
package com.sysabex.toska.ejb;

public interface SRFOperationsLocalHome
  extends javax.ejb.EJBLocalHome
{

  final String COMP_NAME = "java:comp/env/ejb/SRFOperationsLocal";
  final String JNDI_NAME ="SRFOperationsLocal";

  public abstract SRFOperationsLocal create()
    throws javax.ejb.CreateException;
}
