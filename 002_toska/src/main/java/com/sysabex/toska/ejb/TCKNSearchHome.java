/*
 * Remote home; create() returns a TCKNSearch reference, looked up by COMP_NAME or JNDI_NAME.
 */
package com.sysabex.toska.ejb;

public interface TCKNSearchHome
  extends javax.ejb.EJBHome
{

  final String COMP_NAME = "java:comp/env/ejb/TCKNSearch";
  final String JNDI_NAME ="TCKNSearchEJB";

  public abstract TCKNSearch create()
    throws javax.ejb.CreateException,java.rmi.RemoteException;


}
