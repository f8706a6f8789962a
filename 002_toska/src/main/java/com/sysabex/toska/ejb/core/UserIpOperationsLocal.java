/*
 * Local view of the user IP bean, with no business methods of its own.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.EJBLocalObject;

public interface UserIpOperationsLocal extends EJBLocalObject{
}
