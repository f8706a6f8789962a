/*
 * Local home; create() returns SharedAirTimeOperationsLocal and throws only CreateException, as
 * local calls skip RMI.
 */
package com.sysabex.toska.ejb;

public interface SharedAirTimeOperationsLocalHome
  extends javax.ejb.EJBLocalHome
{

  final String COMP_NAME = "java:comp/env/ejb/SharedAirTimeOperationsLocal";
  final String JNDI_NAME ="SharedAirTimeOperationsLocal";

  public abstract SharedAirTimeOperationsLocal create()
    throws javax.ejb.CreateException;
}
