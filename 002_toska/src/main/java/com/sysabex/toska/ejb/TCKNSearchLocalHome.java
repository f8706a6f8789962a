/*
 * Local home; create() returns TCKNSearchLocal and throws only CreateException.
 */
package com.sysabex.toska.ejb;

public interface TCKNSearchLocalHome
  extends javax.ejb.EJBLocalHome
{

  final String COMP_NAME = "java:comp/env/ejb/TCKNSearchLocal";
  final String JNDI_NAME ="TCKNSearchLocal";

  public abstract TCKNSearchLocal create()
    throws javax.ejb.CreateException;
}
