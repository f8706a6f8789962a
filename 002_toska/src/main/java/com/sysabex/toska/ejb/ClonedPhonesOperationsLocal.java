/*
 * Local view of the bean, adding no business methods beyond EJBLocalObject.
 */
package com.sysabex.toska.ejb;

import javax.ejb.EJBLocalObject;

public abstract interface ClonedPhonesOperationsLocal
  extends EJBLocalObject
{}
