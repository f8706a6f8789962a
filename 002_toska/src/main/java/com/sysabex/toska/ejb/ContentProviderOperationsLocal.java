/*
 * Local view with no methods beyond those EJBLocalObject declares.
 */
package com.sysabex.toska.ejb;

import javax.ejb.EJBLocalObject;

public abstract interface ContentProviderOperationsLocal
  extends EJBLocalObject
{}
