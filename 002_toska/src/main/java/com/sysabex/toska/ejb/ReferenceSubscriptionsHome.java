/*
 * Remote home; create() returns a ReferenceSubscriptions remote reference, found under COMP_NAME
 * or JNDI_NAME.
 */
package com.sysabex.toska.ejb;

public interface ReferenceSubscriptionsHome extends javax.ejb.EJBHome
{
  final String COMP_NAME = "java:comp/env/ejb/ReferenceSubscriptions";
  final String JNDI_NAME ="ReferenceSubscriptionsEJB";

  public abstract ReferenceSubscriptions create() throws javax.ejb.CreateException,java.rmi.RemoteException;


}
