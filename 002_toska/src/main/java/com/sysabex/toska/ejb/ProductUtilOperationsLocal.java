/*
 * Local view with no business methods, only those inherited from EJBLocalObject.
 */
package com.sysabex.toska.ejb;

public interface ProductUtilOperationsLocal
  extends javax.ejb.EJBLocalObject
{

}
