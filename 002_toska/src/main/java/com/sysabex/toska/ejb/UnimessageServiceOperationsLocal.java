/*
 * Local view of the bean; it adds no business methods to EJBLocalObject.
 */
package com.sysabex.toska.ejb;

import javax.ejb.EJBLocalObject;

public interface UnimessageServiceOperationsLocal extends EJBLocalObject
{
}
