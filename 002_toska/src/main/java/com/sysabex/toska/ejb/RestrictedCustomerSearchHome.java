/*
 * Remote home; create() returns the RestrictedCustomerSearch remote reference, looked up by
 * COMP_NAME or JNDI_NAME.
 */
package com.sysabex.toska.ejb;

public interface RestrictedCustomerSearchHome extends javax.ejb.EJBHome
{
  final String COMP_NAME = "java:comp/env/ejb/RestrictedCustomerSearch";
  final String JNDI_NAME ="RestrictedCustomerSearchEJB";

  public abstract RestrictedCustomerSearch create() throws javax.ejb.CreateException,java.rmi.RemoteException;
}
