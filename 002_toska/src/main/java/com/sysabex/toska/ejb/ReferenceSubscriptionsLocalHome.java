/*
 * Local home; create() returns ReferenceSubscriptionsLocal and, being local, declares no
 * RemoteException.
 */
package com.sysabex.toska.ejb;

public interface ReferenceSubscriptionsLocalHome extends javax.ejb.EJBLocalHome
{
  final String COMP_NAME = "java:comp/env/ejb/ReferenceSubscriptionsLocal";
  final String JNDI_NAME ="ReferenceSubscriptionsLocal";

  public abstract ReferenceSubscriptionsLocal create()
    throws javax.ejb.CreateException;
}
