/*
 * Local view exposing no methods beyond those of EJBLocalObject.
 */
package com.sysabex.toska.ejb;

import javax.ejb.EJBLocalObject;

public abstract interface ContactHistoryLocal
  extends EJBLocalObject
{}
