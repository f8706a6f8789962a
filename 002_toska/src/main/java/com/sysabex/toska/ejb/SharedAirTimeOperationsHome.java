/*
 * Remote home; create() returns a SharedAirTimeOperations reference, looked up by COMP_NAME or
 * JNDI_NAME.
 */
package com.sysabex.toska.ejb;

public interface SharedAirTimeOperationsHome
  extends javax.ejb.EJBHome
{

  final String COMP_NAME = "java:comp/env/ejb/SharedAirTimeOperations";
  final String JNDI_NAME ="SharedAirTimeOperationsEJB";

  public abstract SharedAirTimeOperations create()
    throws javax.ejb.CreateException,java.rmi.RemoteException;


}
