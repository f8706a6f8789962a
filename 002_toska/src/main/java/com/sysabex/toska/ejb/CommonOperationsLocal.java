/*
 * Local view, exposing only the methods EJBLocalObject itself declares.
 */
package com.sysabex.toska.ejb;

import javax.ejb.EJBLocalObject;

public abstract interface CommonOperationsLocal
  extends EJBLocalObject
{}
