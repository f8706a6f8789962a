/*
 * Local home; create() returns RestrictedCustomerSearchLocal and throws only CreateException,
 * since local calls skip RMI.
 */
package com.sysabex.toska.ejb;

public interface RestrictedCustomerSearchLocalHome extends javax.ejb.EJBLocalHome
{
  final String COMP_NAME = "java:comp/env/ejb/RestrictedCustomerSearchLocal";
  final String JNDI_NAME ="RestrictedCustomerSearchLocal";

  public abstract RestrictedCustomerSearchLocal create()
    throws javax.ejb.CreateException;
}
